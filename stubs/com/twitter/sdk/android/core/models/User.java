// Plain stand-in for Twitter Kit's models.User (com.twitter.sdk.android:twitter-core, not served here).
package com.twitter.sdk.android.core.models;

public class User {

    public String name;
}
