package org.litepal;

import java.util.List;

/** Replacement for LitePal's FluentQuery: an ORDER BY only. */
public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> c) {
        return LitePal.query(c, orderBy);
    }
}
