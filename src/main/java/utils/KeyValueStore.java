/*
 * Both methods go straight to the SharedPreferences opened once in the constructor; getString
 * returns defaultValue when the key is absent.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values kept in the SharedPreferences file of the given name.
 */
public class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but later reads see the value at once.
        preferences.edit().putString(key, value).apply();
    }
}
