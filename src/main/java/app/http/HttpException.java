/*
 * Wraps a failed OkHttp response as an IOException and captures its details when it is built:
 * status code, request method, a text description of the request, response headers and an optional
 * body string. The exception message is the response's reason phrase. The localized message is
 * only the status code. toString joins all the captured parts into a multi-line report.
 */
package app.http;

import logging.RequestDescriber;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP Exception
 **/

public final class HttpException extends IOException {
    private String code;
    private String method;
    private String requestInfo;
    private Headers headers;

    private String body;

    public HttpException(Response response) {
        this(response, null);
    }

    public HttpException(Response response, String body) {
        super(response.message());
        code = String.valueOf(response.code());

        Request request = response.request();
        this.method = request.method();
        this.requestInfo = RequestDescriber.describe(request);

        this.headers = response.headers();

        this.body = body;
    }

    /**
     * Returns just the numeric status as text, for example "404", not the reason phrase that
     * getMessage returns.
     */
    @Override
    public String getLocalizedMessage() {
        return code;
    }

    @Override
    public String toString() {
        // body is null when the one-argument constructor was used, and string concatenation then
        // prints "null" at the end of the report.
        return HttpException.class.getName() +
                ": Method=" + method +
                " Code=" + code +
                "\n" +
                "message = " + getMessage() + "\n\n" +
                requestInfo + "\n\n" +
                headers + "\n" +
                body;
    }
}
