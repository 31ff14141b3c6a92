/*
 * Shows a short toast through the application context, so callers need no Activity.
 */
package tips;

import android.widget.Toast;

import com.zenreria.zdzq.App;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
