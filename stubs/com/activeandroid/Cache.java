// Small working replacement for ActiveAndroid's Cache (not served here): the application context and
// the database; a model's table is created from its @Table and @Column annotations when first used.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Cache {

    private static final String DATABASE_NAME = "Application.db";

    private static Context sContext;
    private static SQLiteOpenHelper sOpenHelper;
    private static final Set<Class<?>> sCreatedTables = new HashSet<>();

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        dispose();
        sContext = context;
        sOpenHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                // Tables are created one by one in getTableName.
            }

            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    static synchronized void dispose() {
        if (sOpenHelper != null) {
            sOpenHelper.close();
        }
        sOpenHelper = null;
        sContext = null;
        sCreatedTables.clear();
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized SQLiteDatabase openDatabase() {
        return sOpenHelper.getWritableDatabase();
    }

    /**
     * The table name of a model class. The first call creates the table (an "Id" key plus one
     * column per @Column field) and its indexes if the database does not have them yet.
     */
    public static synchronized String getTableName(Class<?> type) {
        String tableName = type.getAnnotation(Table.class).name();
        if (sCreatedTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            List<String> indexes = new ArrayList<>();
            for (Field field : getColumnFields(type)) {
                Column column = field.getAnnotation(Column.class);
                sql.append(", ").append(column.name()).append(' ').append(getSqlType(field.getType()));
                if (column.unique()) {
                    sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
                }
                if (Model.class.isAssignableFrom(field.getType())) {
                    // A model field holds the Id of the referenced row.
                    sql.append(" REFERENCES ").append(getTableName(field.getType()))
                            .append("(Id) ON UPDATE ").append(column.onUpdate().name().replace('_', ' '));
                }
                if (column.index()) {
                    indexes.add("CREATE INDEX IF NOT EXISTS index_" + tableName + "_" + column.name()
                            + " ON " + tableName + " (" + column.name() + ")");
                }
            }
            SQLiteDatabase db = openDatabase();
            db.execSQL(sql.append(')').toString());
            for (String index : indexes) {
                db.execSQL(index);
            }
        }
        return tableName;
    }

    /**
     * The @Column fields of a model class and its superclasses, made accessible.
     */
    static List<Field> getColumnFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String getSqlType(Class<?> type) {
        if (type == String.class || type.isEnum()) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /**
     * A field or query argument as it is stored: a model as its Id, a boolean as 1 or 0, an enum
     * as its name; strings and numbers unchanged.
     */
    public static Object toSqlValue(Object value) {
        if (value instanceof Model) {
            return ((Model) value).getId();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }
}
