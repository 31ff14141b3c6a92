/* Stand-in for the HTTP cache library's error when a cache-only read finds nothing. */
package exception;

import java.io.IOException;

public class CacheReadFailedException extends IOException {
    public CacheReadFailedException(String message) {
        super(message);
    }
}
