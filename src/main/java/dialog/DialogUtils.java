/*
 * Static helper that shows a QMUI message dialog over an activity.
 */
package dialog;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class DialogUtils {
    private DialogUtils() {
    }

    /** Shows the result under the title, with a button that closes it. */
    public static void showResult(Activity activity, String title, String text) {
        // The action label is a fixed string, not a resource, so it does not follow the device
        // language.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(title)
                .setMessage(text)
                .addAction("确定", (dialog, index) -> dialog.dismiss())
                .show();
    }
}
