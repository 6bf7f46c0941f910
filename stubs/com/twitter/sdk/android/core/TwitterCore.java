// Plain stand-in for Twitter Kit's TwitterCore (com.twitter.sdk.android:twitter-core, not served here):
// the Fabric kit giving the session manager; no one can sign in here, so it holds no session.
package com.twitter.sdk.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class TwitterCore extends Kit {

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public TwitterCore(TwitterAuthConfig authConfig) {
    }

    /**
     * The kit that Fabric.with started.
     */
    public static TwitterCore getInstance() {
        return Fabric.getKit(TwitterCore.class);
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
