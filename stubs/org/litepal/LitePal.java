package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for LitePal: a small ORM over "litepal.db". A model class gets a table of its name
 * with an "id" key and a column per non-static, non-transient field.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
        db = null;
    }

    public static SQLiteDatabase db(Class<?> c) {
        if (db == null) db = context.openOrCreateDatabase("litepal.db", 0, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) {
            Class<?> t = f.getType();
            if (f.getName().equals("id")) continue;
            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT" : t == double.class ? " REAL" : " INTEGER");
        }
        db.execSQL(sql + ")");
        return db;
    }

    /** The columns but id, as text: SQLite's column types convert it. */
    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object x = f.get(model);
            if (x instanceof Boolean) x = (Boolean) x ? 1 : 0;
            if (!f.getName().equals("id")) values.put(f.getName(), x == null ? null : x.toString());
        }
        return values;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    static <T> List<T> query(Class<T> c, String orderBy) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db(c).query(c.getSimpleName(), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = c.getDeclaredConstructor().newInstance();
                for (Field f : fields(c)) {
                    int i = cursor.getColumnIndex(f.getName());
                    Class<?> t = f.getType();
                    if (cursor.isNull(i)) continue;
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == int.class) f.setInt(model, cursor.getInt(i));
                    else if (t == long.class) f.setLong(model, cursor.getLong(i));
                    else if (t == boolean.class) f.setBoolean(model, cursor.getInt(i) != 0);
                    else f.setDouble(model, cursor.getDouble(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> c) {
        return query(c, "id");
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int update(Class<?> c, ContentValues values, long id) {
        return db(c).update(c.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> c, long id) {
        return db(c).delete(c.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }
}
