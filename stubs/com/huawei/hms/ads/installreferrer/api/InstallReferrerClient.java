// Plain stand-in for Huawei HMS's InstallReferrerClient (com.huawei.hms:ads-installreferrer, not served
// here): there is no HMS Core on this machine, so the connection is reported unavailable.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {

    /** The setup response code for a service that is not there (0 would be success). */
    private static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
            }
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("HMS install referrer service unavailable");
    }

    public void endConnection() {
    }

    public static class Builder {

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
