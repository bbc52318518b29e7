/*
 * Returns the img column of each wallpaper row, ordered by id. On the first call the database is
 * streamed from assets into the app's database folder in 8 KB chunks; later calls open that copy
 * directly, read-only.
 */
package ying.jilu.nsjd.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ying.jilu.nsjd.App;
import ying.jilu.nsjd.entity.WallpaperModel;

/** Reads the wallpaper database shipped in the assets, copied out on first use. */
public class SQLdm {
    private static final String DB_NAME = "wallpaper.db";

    public static List<WallpaperModel> queryWallpaperList() {
        File file = App.getContext().getDatabasePath(DB_NAME);
        if (!file.exists()) {
            // The folder returned by getDatabasePath may not exist on a fresh install, and
            // FileOutputStream would fail without it.
            file.getParentFile().mkdirs();
            try (InputStream in = App.getContext().getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (IOException e) {
                // A half-written copy would be taken as the database next time.
                file.delete();
                // A failed copy is rethrown unchecked, so callers get an exception, not an empty
                // list.
                throw new IllegalStateException(e);
            }
        }
        List<WallpaperModel> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT img FROM wallpaper ORDER BY id", null)) {
            while (cursor.moveToNext()) list.add(new WallpaperModel(cursor.getString(0)));
        } finally {
            // Closing in finally releases the database handle even when the query throws.
            db.close();
        }
        return list;
    }
}
