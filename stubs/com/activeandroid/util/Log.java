// Small working replacement for ActiveAndroid's util.Log (not served here): writes to android.util.Log.
package com.activeandroid.util;

public final class Log {

    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int d(String msg) {
        return android.util.Log.d(TAG, msg);
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }

    public static int e(String msg) {
        return android.util.Log.e(TAG, msg);
    }
}
