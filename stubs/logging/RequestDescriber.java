/* Stand-in for the HTTP logging helper HttpException calls: describes a request as text. */
package logging;

import okhttp3.Request;

public final class RequestDescriber {
    private RequestDescriber() {
    }

    public static String describe(Request request) {
        return request.method() + " " + request.url() + "\n" + request.headers();
    }
}
