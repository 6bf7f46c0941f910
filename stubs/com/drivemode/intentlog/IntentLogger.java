// Small working replacement for IntentLogger (com.drivemode:IntentLogger, published only on JCenter, not
// served here): logs an intent's action, data and extras.
package com.drivemode.intentlog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class IntentLogger {

    private IntentLogger() {
    }

    public static void dump(String tag, Intent intent) {
        // A cancelled activity result comes back without an intent.
        if (intent == null) {
            Log.d(tag, "Intent: null");
            return;
        }
        Log.d(tag, "Intent: action=" + intent.getAction() + " data=" + intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d(tag, "  extra " + key + "=" + extras.get(key));
            }
        }
    }
}
