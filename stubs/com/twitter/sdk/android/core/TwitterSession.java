// Plain stand-in for Twitter Kit's TwitterSession (com.twitter.sdk.android:twitter-core, not served here).
package com.twitter.sdk.android.core;

public class TwitterSession {

    private long userId;

    public long getUserId() {
        return userId;
    }
}
