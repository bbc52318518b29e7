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
 * with a "long id" key and a TEXT column per other non-static field (this app's models hold Strings).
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
        // Each call issues CREATE TABLE IF NOT EXISTS with only TEXT columns, and values casts
        // every field to String. LitePal itself builds tables from litepal.xml and maps each field
        // type to a matching column type.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) if (!f.getName().equals("id")) sql.append(", ").append(f.getName()).append(" TEXT");
        db.execSQL(sql + ")");
        return db;
    }

    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) if (!f.getName().equals("id")) values.put(f.getName(), (String) f.get(model));
        return values;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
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
                    if (f.getName().equals("id")) f.setLong(model, cursor.getLong(i));
                    else f.set(model, cursor.getString(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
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
