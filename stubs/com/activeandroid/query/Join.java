// Small working replacement for ActiveAndroid's query.Join (not served here): a JOIN of a Select.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

public final class Join {

    private final From mFrom;
    private final String mJoin;

    Join(From from, Class<? extends Model> table, String kind) {
        mFrom = from;
        mJoin = " " + kind + " " + Cache.getTableName(table);
    }

    public From on(String on, Object... args) {
        return mFrom.addJoin(mJoin + " ON " + on, args);
    }
}
