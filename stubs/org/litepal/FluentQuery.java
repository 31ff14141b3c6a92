/* Stand-in for LitePal's query builder: where, limit, offset, find. */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String limit;
    private int offset;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        String range = limit == null && offset == 0 ? null : offset + "," + (limit == null ? "-1" : limit);
        ArrayList<T> models = new ArrayList<>();
        // Rows always come sorted by id here; LitePal sorts only when order() is called.
        try (Cursor cursor = LitePal.db(modelClass).query(modelClass.getSimpleName(), null, clause, args,
                null, null, "id", range)) {
            while (cursor.moveToNext()) {
                models.add(LitePal.read(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
