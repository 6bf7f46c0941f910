/*
 * Picks the Google or Huawei referrer client for the given referrer type and forwards calls to it.
 * Any other type, including null, leaves no client. In that case getDisconnectedCode returns -1,
 * getSuccessCode returns 0, getInstallReferrer returns null and startConnection does nothing, so
 * the listener never gets a callback.
 */
package io.emma.android.model.internal;

import android.content.Context;
import android.os.RemoteException;

import io.emma.android.enums.EMMAReferrerType;
import io.emma.android.interfaces.InstallReferrerClientWrapperFacade;
import io.emma.android.interfaces.InstallReferrerStateListenerWrapper;

import java.io.IOException;

public class InstallReferrerClientWrapper {
    private InstallReferrerClientWrapperFacade clientWrapperFacade;

    public InstallReferrerClientWrapper(Context context, EMMAReferrerType emmaReferrerType) {
        if (EMMAReferrerType.GOOGLE == emmaReferrerType) {
            clientWrapperFacade = new GoogleInstallReferrerClientWrapper(context);
        } else if (EMMAReferrerType.HUAWEI == emmaReferrerType) {
            clientWrapperFacade = new HuaweiInstallReferrerClientWrapper(context);
        }
    }

    private boolean isValid() {
        return clientWrapperFacade != null;
    }

    public void endConnection() {
        clientWrapperFacade.endConnection();
    }

    public int getDisconnectedCode() {
        // These fallbacks match the codes the Huawei wrapper returns.
        return isValid() ? clientWrapperFacade.getDisconnectedCode() : -1;
    }

    public ReferrerDetailsWrapper getInstallReferrer() throws RemoteException, IOException {
        return isValid() ? clientWrapperFacade.getInstallReferrer() : null;
    }

    public int getSuccessCode() {
        return isValid() ? clientWrapperFacade.getSuccessCode() : 0;
    }

    public void startConnection(InstallReferrerStateListenerWrapper listenerWrapper) {
        if (isValid()) {
            clientWrapperFacade.startConnection(listenerWrapper);
        }
    }
}
