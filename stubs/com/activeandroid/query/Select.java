// Small working replacement for ActiveAndroid's query.Select (not served here): SELECT rows of a model.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
