/*
 * The single listener field is replaced by each call to the setter. Until it is set, broadcasts
 * are ignored. Registering the receiver for the network-state action is left to its owner.
 */
package com.valviro.app.domain.interactors.implementations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Turns network-state broadcasts into a call to the listener once a Wi-Fi network is connected.
 */
public class WifiConnectionChangesReceiver extends BroadcastReceiver {

    private ConnectionChangeListener connectionChangeListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null when the intent lacks this extra, which skips the call below.
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // Each broadcast that reports a connected state calls the listener, so repeated connected
        // broadcasts give repeated calls.
        if (networkInfo != null && networkInfo.isConnected() && connectionChangeListener != null) {
            connectionChangeListener.onWifiNetworkConnectionStablished();
        }
    }

    public void setConnectionChangeListener(ConnectionChangeListener connectionChangeListener) {
        this.connectionChangeListener = connectionChangeListener;
    }

    interface ConnectionChangeListener {
        void onWifiNetworkConnectionStablished();
    }
}
