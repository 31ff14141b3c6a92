/* Stand-in for the doodle library's listener: b when the doodle is ready, a with the drawn picture when saved. */
package u;

import android.graphics.Bitmap;

public interface k_2 {
    void b(v.a_2 doodle);

    void a(v.a_2 doodle, Bitmap bitmap, Runnable runnable);
}
