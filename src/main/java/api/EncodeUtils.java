/*
 * Turns bytes into base64 text on a single line, never broken.
 */
package api;

import android.util.Base64;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
