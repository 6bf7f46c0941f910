/*
 * Adapts the Huawei HMS install-referrer client to InstallReferrerClientWrapperFacade. The client
 * is built once per wrapper. startConnection forwards both listener callbacks unchanged to the
 * SDK's listener wrapper, and getInstallReferrer converts the Huawei details through
 * ReferrerDetailsWrapper.createFromHuawei.
 */
package io.emma.android.model.internal;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

import io.emma.android.interfaces.InstallReferrerClientWrapperFacade;
import io.emma.android.interfaces.InstallReferrerStateListenerWrapper;

import java.io.IOException;

public class HuaweiInstallReferrerClientWrapper implements InstallReferrerClientWrapperFacade {

    private InstallReferrerClient referrerClient;

    public HuaweiInstallReferrerClientWrapper(Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public void endConnection() {
        referrerClient.endConnection();
    }

    /**
     * These are fixed values; response codes pass through unmodified, so callers compare them
     * against -1 here and 0 in getSuccessCode.
     */
    @Override
    public int getDisconnectedCode() {
        return -1;
    }

    @Override
    public ReferrerDetailsWrapper getInstallReferrer() throws RemoteException, IOException {
        return ReferrerDetailsWrapper.createFromHuawei(referrerClient.getInstallReferrer());
    }

    @Override
    public int getSuccessCode() {
        return 0;
    }

    @Override
    public void startConnection(final InstallReferrerStateListenerWrapper listenerWrapper) {
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                listenerWrapper.onInstallReferrerServiceDisconnected();
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                listenerWrapper.onInstallReferrerSetupFinished(responseCode);
            }
        });
    }
}
