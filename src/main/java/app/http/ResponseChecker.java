/*
 * Returns the body of a successful OkHttp response, or else throws an HttpException without
 * declaring the checked exception. A missing body fails before the status is checked. A response
 * outside the 2xx range has its body read fully into a string, so the exception carries the
 * server's error text.
 */
package app.http;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 响应体检查
 **/

public class ResponseChecker {

    public static ResponseBody requireSuccessBody(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            throw sneakyThrow(new HttpException(response));
        }

        if (!response.isSuccessful()) {
            String content;
            try {
                content = body.string();
            } catch (IOException e) {
                // If reading the error body fails, that IOException is thrown in place of an
                // HttpException.
                throw sneakyThrow(e);
            }

            throw sneakyThrow(new HttpException(response, content));
        }

        return body;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
