package org.litepal.crud;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/** Replacement for LitePal's model base: save() inserts the model when its id is 0, else updates that row. */
public class LitePalSupport {
    public boolean save() {
        try {
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            if (id.getLong(this) != 0) return LitePal.update(getClass(), LitePal.values(this), id.getLong(this)) > 0;
            long row = LitePal.db(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this));
            if (row != -1) id.setLong(this, row);
            return row != -1;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
