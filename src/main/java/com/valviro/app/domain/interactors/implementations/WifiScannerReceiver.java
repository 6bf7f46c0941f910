/*
 * Broadcast receiver that, on each scan-results broadcast, converts the WifiManager's current scan
 * results into quoted WifiAPN entries and passes them to the registered listener. Results are
 * dropped when no listener is set. WifiConnectionManagerImpl sets itself as the listener just
 * before registering this receiver.
 */
package com.valviro.app.domain.interactors.implementations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiScannerReceiver extends BroadcastReceiver {

    private WifiManager wifi;
    private WifiScanResultsListener wifiScanResultsListener;

    public WifiScannerReceiver(WifiManager wifiManager) {
        wifi = wifiManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<WifiAPN> wifiList = WifiAPN.getWifiAPNsListFromScanResult(wifi.getScanResults());

        if (wifiScanResultsListener != null) {
            wifiScanResultsListener.availableNetworks(wifiList);
        }
    }

    public void setWifiScannerReceiver(WifiScanResultsListener wifiScannerReceiver) {
        wifiScanResultsListener = wifiScannerReceiver;
    }

    /**
     * Package-private callback that WifiConnectionManagerImpl implements to receive each batch of
     * converted scan results.
     */
    interface WifiScanResultsListener {
        void availableNetworks(List<WifiAPN> availableApns);
    }
}
