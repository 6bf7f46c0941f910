/*
 * Stand-in for io.emma.android.EMMA, the entry class of the EMMA marketing SDK (not served here).
 * Only the members the app calls: getInstance(), startSession(Application) and
 * trackEvent(EMMAEventRequest). A marketing service is not rebuilt: a session and the events are
 * kept nowhere and sent nowhere.
 */
package io.emma.android;

import android.app.Application;

import io.emma.android.model.EMMAEventRequest;

public class EMMA {

    private static final EMMA INSTANCE = new EMMA();

    public static EMMA getInstance() {
        return INSTANCE;
    }

    public void startSession(Application application) {
    }

    public void trackEvent(EMMAEventRequest request) {
    }
}
