/* Stand-in for LitePal's model base: save() inserts, or updates once saved; delete() removes the row. */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = idField();
            for (Field field : LitePal.fields(getClass())) {
                if (!field.equals(idField)) {
                    LitePal.put(values, field.getName(), field.get(this));
                }
            }
            long id = id(idField);
            if (id > 0) {
                values.put("id", id);
            }
            id = LitePal.db(getClass()).replace(getClass().getSimpleName(), null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            if (idField != null) {
                idField.setLong(this, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            // If a field can't be read, this stub throws; LitePal's own save() catches failures
            // and returns false instead.
            throw new IllegalStateException(e);
        }
    }

    public int delete() {
        try {
            return LitePal.db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(id(idField()))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's own id field, or null when the row key lives in baseObjId. */
    private Field idField() {
        for (Field field : LitePal.fields(getClass())) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        return null;
    }

    private long id(Field idField) throws IllegalAccessException {
        return idField != null ? idField.getLong(this) : baseObjId;
    }
}
