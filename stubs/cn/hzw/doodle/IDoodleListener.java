/* Stand-in for the doodle library's listener: onReady when the doodle is ready, onSaved with the drawn picture. */
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onReady(IDoodle doodle);

    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable runnable);
}
