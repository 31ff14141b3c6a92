/*
 * Static helper that writes bitmaps to disk as PNG files.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Writes the bitmap as a PNG file into the folder and returns the file's path. */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder) {
        File file = new File(folder, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure becomes an unchecked IllegalStateException, so callers get either a
            // path or an exception, never null.
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }
}
