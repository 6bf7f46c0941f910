package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId. No Firebase backend is reached: the
 * instance gets one random token for the life of the process, the same for every sender.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public String getToken(String senderId, String scope) throws IOException {
        return token;
    }
}
