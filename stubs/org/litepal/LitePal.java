/*
 * Stand-in for the LitePal ORM on Android's SQLite: one table a class, named after it, with a
 * column for each field and "id" as the key. Values always go in as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public final class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(modelClass.getSimpleName(), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    /** The open database, with the table of the class made on first use. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName());
                }
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    /** The stored fields of a class: its own, neither static nor transient. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        // Fields inherited from a model superclass are left out here, while LitePal stores them as
        // columns too.
        for (Field field : modelClass.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
        for (Constructor<?> each : modelClass.getDeclaredConstructors()) {
            if (each.getParameterCount() < constructor.getParameterCount()) {
                constructor = each;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = empty(types[i]);
        }
        constructor.setAccessible(true);
        T model = modelClass.cast(constructor.newInstance(args));
        for (Field field : fields(modelClass)) {
            int column = cursor.getColumnIndex(field.getName());
            if (column >= 0 && !cursor.isNull(column)) {
                field.set(model, value(field.getType(), cursor, column));
            }
        }
        ((LitePalSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndex("id")));
        return model;
    }

    private static Object empty(Class<?> type) {
        if (type == String.class) return "";
        if (type == boolean.class) return false;
        if (type == long.class) return 0L;
        if (type == int.class) return 0;
        return null;
    }

    /**
     * Only boolean, long and int and their boxed forms are decoded; any other type comes back as a
     * String, so a float, double or Date field fails when set, while LitePal reads those types.
     */
    private static Object value(Class<?> type, Cursor cursor, int column) {
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        return cursor.getString(column);
    }

    public static void put(ContentValues values, String name, Object value) {
        if (value == null) values.putNull(name);
        else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
        else if (value instanceof Number) values.put(name, ((Number) value).longValue());
        else values.put(name, value.toString());
    }
}
