/*
 * Receives Firebase Cloud Messaging callbacks and passes them, with the application context, to
 * EMMAPushNotificationsManager. Incoming message data goes to handleNotification, and each new
 * registration token goes to refreshToken marked as an FCM token.
 */
package io.emma.android.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.emma.android.enums.EMMAPushType;

/**
 * EMMA push message service. Class responsible for incoming message receiver.
 */

public class EMMAFcmMessagingService extends FirebaseMessagingService {

    /**
     * Set to zero once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the key/value data map of the message is forwarded; all filtering and parsing
        // happen in the manager.
        EMMAPushNotificationsManager.handleNotification(getApplicationContext(), message.getData());
    }

    @Override
    public void onNewToken(String token) {
        EMMAPushNotificationsManager.refreshToken(getApplicationContext(), token, EMMAPushType.FCM);
    }
}
