// Small working replacement for ActiveAndroid's query.From (not served here): builds the SQL of a
// Select or Delete, runs it with the values passed as parameters and turns the rows into models.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private final StringBuilder mJoins = new StringBuilder();
    private String mWhere;
    private final List<String> mArgs = new ArrayList<>();

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public Join join(Class<? extends Model> table) {
        return new Join(this, table, "JOIN");
    }

    public Join innerJoin(Class<? extends Model> table) {
        return new Join(this, table, "INNER JOIN");
    }

    public From where(String where, Object... args) {
        mWhere = where;
        addArgs(args);
        return this;
    }

    From addJoin(String join, Object[] args) {
        mJoins.append(join);
        addArgs(args);
        return this;
    }

    private void addArgs(Object[] args) {
        for (Object arg : args) {
            mArgs.add(String.valueOf(Cache.toSqlValue(arg)));
        }
    }

    /**
     * A Select returns every matching row; a Delete removes them and returns an empty list.
     */
    public <T extends Model> List<T> execute() {
        return run(false);
    }

    /**
     * A Select returns the first matching row or null; a Delete removes only that row.
     */
    public <T extends Model> T executeSingle() {
        List<T> rows = run(true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> run(boolean single) {
        String table = Cache.getTableName(mType);
        String where = mWhere != null ? " WHERE " + mWhere : "";
        String limit = single ? " LIMIT 1" : "";
        String[] args = mArgs.toArray(new String[0]);
        List<T> rows = new ArrayList<>();
        if (mDelete) {
            Cache.openDatabase().execSQL("DELETE FROM " + table + (single
                    ? " WHERE Id IN (SELECT Id FROM " + table + where + limit + ")" : where), args);
            return rows;
        }
        Cursor cursor = Cache.openDatabase()
                .rawQuery("SELECT " + table + ".* FROM " + table + mJoins + where + limit, args);
        try {
            while (cursor.moveToNext()) {
                T row = (T) mType.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
