/*
 * Sends one picture, already base64 text, as a form POST and reports the outcome through a
 * RecognitionCallback. The call runs on OkHttp's threads. Every path posts one callback to the
 * main looper, so receivers may touch views: a network failure, a failed response check,
 * unreadable JSON or a server error_msg.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;
import com.zenreria.zdzq.activty.RecognitionCallback;

import java.io.IOException;

import app.http.ResponseChecker;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts a picture (form field image, base64) to the recognition server and answers on the main thread: the
 * server's JSON, or its error message.
 */
public final class ImageRecognizer {
    /**
     * One shared client for every call, so connections and threads are reused across pictures.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private ImageRecognizer() {
    }

    public static void recognize(Context context, String base64, RecognitionCallback callback) {
        // The system property recognition.address, when set, stands before the resource.
        String address = System.getProperty("recognition.address", context.getString(R.string.recognition_address));
        Request request = new Request.Builder().url(address).post(new FormBody.Builder().add("image", base64).build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null; String.valueOf then passes the text "null", so onError
                // never gets a null.
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the body on every path, including when parsing throws.
                try (ResponseBody body = ResponseChecker.requireSuccessBody(response)) {
                    String json = body.string();
                    JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                    // A reply that passes the check can still carry error_msg; its text goes to
                    // onError instead of the JSON.
                    if (answer.has("error_msg")) {
                        main.post(() -> callback.onError(answer.get("error_msg").getAsString()));
                    } else {
                        main.post(() -> callback.onSuccess(json));
                    }
                } catch (Exception e) {
                    // Also catches a top-level value that isn't an object, e.g. a JSON array,
                    // which getAsJsonObject rejects.
                    main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
