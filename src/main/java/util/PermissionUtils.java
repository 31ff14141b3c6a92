/*
 * requestPermissions checks every permission first and calls back at once if all are granted.
 * Otherwise it registers a one-shot launcher on the activity's result registry and asks the
 * system. The callback then gets onGranted or onDenied.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /**
     * Answers at once when every permission is held; otherwise asks for them (the reason is what
     * they are used for) and answers from the user's choice.
     */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(Context context, String reason, Callback callback, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            // An empty permission list leaves held true, so onGranted runs without asking.
            held &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onGranted();
            return;
        }
        // A one-element array lets the result lambda reach the launcher, which is assigned only
        // after register returns.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register("permissions:" + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // Any refusal, or an empty map as from a cancelled request, counts as denied.
                    if (result.isEmpty() || result.containsValue(false)) {
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                });
        ((ActivityResultLauncher<String[]>) launcher[0]).launch(permissions);
    }
}
