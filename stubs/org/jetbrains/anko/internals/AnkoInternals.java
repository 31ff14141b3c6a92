/* Stand-in for Anko's activity starter: starts the activity with the pairs as extras. */
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context context, Class<?> activityClass, Pair<String, ?>[] pairs) {
        Bundle extras = new Bundle();
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            // A Parcelable that is not Serializable throws here; Anko passes it as a Parcelable
            // extra.
            if (value instanceof Boolean) extras.putBoolean(pair.getFirst(), (Boolean) value);
            else if (value instanceof Integer) extras.putInt(pair.getFirst(), (Integer) value);
            else if (value instanceof String || value == null) extras.putString(pair.getFirst(), (String) value);
            else extras.putSerializable(pair.getFirst(), (Serializable) value);
        }
        context.startActivity(new Intent(context, activityClass).putExtras(extras));
    }
}
