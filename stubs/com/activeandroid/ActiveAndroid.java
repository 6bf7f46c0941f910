// Small working replacement for ActiveAndroid (com.michaelpardo:activeandroid, not served here):
// opens and closes the SQLite database that the models and queries of this package use.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        Cache.initialize(context);
    }

    public static void dispose() {
        Cache.dispose();
    }
}
