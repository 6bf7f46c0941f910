// Plain stand-in for Huawei HMS's ads.identifier.AdvertisingIdClient (com.huawei.hms:ads-identifier, not
// served here): there is no HMS Core on this machine, so no advertising id can be had.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core unavailable");
    }

    public static class Info {

        private String id;

        public String getId() {
            return id;
        }
    }
}
