// Plain stand-in for GCM's GoogleCloudMessaging (play-services-gcm, not served here): there is no GCM
// service on this machine, so registering fails as it does on a device without one.
package com.google.android.gms.gcm;

import java.io.IOException;

public class GoogleCloudMessaging {

    public String register(String... senderIds) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
