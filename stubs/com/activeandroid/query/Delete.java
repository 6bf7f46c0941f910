// Small working replacement for ActiveAndroid's query.Delete (not served here): DELETE rows of a model.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
