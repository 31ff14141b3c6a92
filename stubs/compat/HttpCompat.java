/* Stand-in for the HTTP compat helper: when a response was received, in ms. */
package compat;

import okhttp3.Response;

public final class HttpCompat {
    private HttpCompat() {
    }

    public static long receivedResponseAtMillis(Response response) {
        return response.receivedResponseAtMillis();
    }
}
