/*
 * Stand-in for the HTTP cache library's store: keeps each successful response and its body in
 * memory under its key (or its URL), with the time it was received.
 */
package provider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CacheProvider {
    private static final CacheProvider CACHE = new CacheProvider();
    private final Map<String, Response> responses = new ConcurrentHashMap<>();
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

    public static CacheProvider getCache() {
        return CACHE;
    }

    /** Stores the response and returns a copy whose body can still be read. */
    public Response put(Response response, String key) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !response.isSuccessful()) {
            return response;
        }
        byte[] bytes = body.bytes();
        Response copy = response.newBuilder().body(ResponseBody.create(bytes, body.contentType())).build();
        responses.put(key(response.request(), key), copy);
        bodies.put(key(response.request(), key), bytes);
        return copy;
    }

    public Response get(Request request, String key) {
        Response stored = responses.get(key(request, key));
        if (stored == null) {
            return null;
        }
        byte[] bytes = bodies.get(key(request, key));
        return stored.newBuilder().request(request).body(ResponseBody.create(bytes, stored.body().contentType())).build();
    }

    private static String key(Request request, String key) {
        return key != null ? key : request.method() + " " + request.url();
    }
}
