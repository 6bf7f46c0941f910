// Plain stand-in for Twitter Kit's SessionManager (com.twitter.sdk.android:twitter-core, not served here).
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    /**
     * Sign-in cannot be had here, so there is never an active session.
     */
    public T getActiveSession() {
        return null;
    }
}
