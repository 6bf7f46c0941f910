// Plain stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android:twitter-core, not served
// here): nothing signs in to Twitter here, so the consumer key and secret are not used.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
