// Small working replacement for ActiveAndroid's Model (not served here): a row of the model's table,
// with its @Column fields written by save() and read back by the queries of com.activeandroid.query.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.lang.reflect.Field;

public abstract class Model {

    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    /**
     * Inserts the row the first time and updates it afterwards. Returns the row id, or -1 when
     * the insert fails.
     */
    public final Long save() {
        String tableName = Cache.getTableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : Cache.getColumnFields(getClass())) {
                String name = field.getAnnotation(Column.class).name();
                Object value = Cache.toSqlValue(field.get(this));
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else {
                    // Other field types throw here, whereas ActiveAndroid passes them through a
                    // registered type serializer.
                    throw new IllegalArgumentException("Unsupported column type: " + field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            long id = Cache.openDatabase().insert(tableName, null, values);
            // A failed insert leaves the Id null in this stub, so the next save inserts again;
            // ActiveAndroid stores the -1 as the Id.
            if (id != -1) {
                mId = id;
            }
            return id;
        }
        Cache.openDatabase().update(tableName, values, "Id = ?", new String[] { mId.toString() });
        return mId;
    }

    public final void delete() {
        Cache.openDatabase().delete(Cache.getTableName(getClass()), "Id = ?",
                new String[] { String.valueOf(mId) });
    }

    /**
     * Fills the Id and the @Column fields from the current row; a referenced model is loaded by
     * its Id.
     */
    public final void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        try {
            for (Field field : Cache.getColumnFields(getClass())) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(this, null);
                    }
                } else if (type == String.class) {
                    field.set(this, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(this, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(this, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(this, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(this, cursor.getFloat(index));
                } else if (type.isEnum()) {
                    field.set(this, enumValue(type, cursor.getString(index)));
                } else if (Model.class.isAssignableFrom(type)) {
                    field.set(this, new Select().from(type.asSubclass(Model.class))
                            .where("Id = ?", cursor.getLong(index))
                            .executeSingle());
                } else {
                    throw new IllegalArgumentException("Unsupported column type: " + field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class) type, name);
    }
}
