/*
 * Connects the device to an allowed open network and confirms the result through platform
 * broadcasts. connectToOpenNetwork stores the allowed names, registers the scan receiver and
 * starts a scan. WifiScannerReceiver then calls availableNetworks, which filters and sorts the
 * results, unregisters the scan receiver, finds or adds a configuration for the strongest match
 * and reconnects. A network-state receiver then calls onWifiNetworkConnectionStablished, which
 * checks the connected SSID against the stored names. setVipsWifiListener must be called first,
 * because every outcome is reported to that listener.
 */
package com.valviro.app.domain.interactors.implementations;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiListener;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiConnectionManagerImpl implements WifiScannerReceiver.WifiScanResultsListener, WifiConnectionChangesReceiver.ConnectionChangeListener, WifiConnectionManager {
    private Context context;
    /**
     * Names from the latest connectToOpenNetwork call, read by filterApns and isSsidAllowed.
     */
    private List<WifiAPN> allowedApns;
    private WifiManager wifiManager;
    private WifiScannerReceiver wifiScannerReceiver;
    private WifiConnectionChangesReceiver connectedToNetworkReceiver;
    private VipsWifiListener vipsWifiListener;

    public WifiConnectionManagerImpl(Context context, WifiScannerReceiver wifiScannerReceiver,
                                     WifiConnectionChangesReceiver connectionChangesReceiver, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.wifiScannerReceiver = wifiScannerReceiver;
        connectedToNetworkReceiver = connectionChangesReceiver;
    }

    @Override
    public void setVipsWifiListener(VipsWifiListener vipsWifiListener) {
        this.vipsWifiListener = vipsWifiListener;
    }

    @Override
    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    @Override
    public void enableWifi() {
        wifiManager.setWifiEnabled(true);
    }

    @Override
    public String getConnectedWifiSSID() {
        if (wifiManager.getConnectionInfo() != null)
            return wifiManager.getConnectionInfo().getSSID();
        else return null;
    }

    @Override
    public void connectToOpenNetwork(List<String> allowedSSIDs) {
        allowedApns = getApnsForConnection(allowedSSIDs);
        enableNetworkScannerListener();
        // startScan only requests a scan; results arrive later through the receiver registered
        // just above.
        wifiManager.startScan();
    }

    private List<WifiAPN> getApnsForConnection(List<String> allowedSSIDs) {
        List<WifiAPN> allowedApns = new ArrayList<>();
        for (String ssid : allowedSSIDs) {
            allowedApns.add(WifiAPN.getWifiAPNInstanceFromString(ssid));
        }
        return allowedApns;
    }

    private int getConfiguredNetworkId(String ssid) {
        // -1 means no saved configuration matches this SSID.
        int networkId = -1;
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration config : configuredNetworks) {
                // config.SSID is stored quoted for ordinary SSIDs, so the quoted name passed in
                // can match it directly.
                if (config.SSID != null && ssid.equals(config.SSID)) {
                    networkId = config.networkId;
                    break;
                }
            }
        }
        return networkId;
    }

    private void connectNetwork(int networkId) {
        // addNetwork also returns -1 on failure, so a negative id means the network was neither
        // found nor added.
        if (networkId >= 0) {
            // The state receiver is registered before disconnecting so that it sees the changes
            // caused by the reconnect.
            enableConnectedToNetworkReceiver();
            wifiManager.disconnect();
            // Passing true disables the other configured networks, so reconnect joins this one.
            wifiManager.enableNetwork(networkId, true);
            wifiManager.reconnect();
        } else {
            vipsWifiListener.onConnectionToNotAllowedWifiError();
        }
    }

    private int addNetworkToConfiguredNetworks(String ssid) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = ssid;
        // KeyMgmt.NONE makes this a configuration for an open network with no key.
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return wifiManager.addNetwork(wifiConfig);
    }

    @Override
    public void enableNetworkScannerListener() {
        wifiScannerReceiver.setWifiScannerReceiver(this);
        context.registerReceiver(wifiScannerReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    private void enableConnectedToNetworkReceiver() {
        connectedToNetworkReceiver.setConnectionChangeListener(this);
        context.registerReceiver(connectedToNetworkReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public void availableNetworks(List<WifiAPN> availableApns) {
        List<WifiAPN> filteredNetworks = filterApns(availableApns);

        if (filteredNetworks.size() > 0) {
            // Strongest first, following WifiAPN.compareTo.
            Collections.sort(filteredNetworks);
            // Scanning stops once a candidate exists; when none matches, the receiver stays
            // registered and later scan results still arrive.
            context.unregisterReceiver(wifiScannerReceiver);
            vipsWifiListener.onConnecting();
            connectNetworkSSID(filteredNetworks.get(0).getName());

        } else {
            vipsWifiListener.onNotAvailableNetworks();
        }
    }

    private void connectNetworkSSID(String ssid) {
        int networkId = getConfiguredNetworkId(ssid);

        if (networkId < 0) {
            // A network seen in the scan but never saved before is added as an open configuration.
            networkId = addNetworkToConfiguredNetworks(ssid);
        }

        connectNetwork(networkId);
    }

    private List<WifiAPN> filterApns(List<WifiAPN> availableApns) {
        if (allowedApns != null && allowedApns.size() > 0) {
            // retainAll changes the scan list in place and compares by name only, through
            // WifiAPN.equals.
            availableApns.retainAll(allowedApns);

        } else {
            vipsWifiListener.onNotAvailableNetworks();
        }

        return availableApns;
    }

    @Override
    public void onWifiNetworkConnectionStablished() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // getSSID returns the quoted form, which is compared against the quoted allowed names.
        if (wifiInfo != null && isSsidAllowed(wifiInfo.getSSID())) {
            vipsWifiListener.onConnectedToNetwork();
            // The receiver is unregistered only on success; after a disallowed SSID it stays
            // registered for later state changes.
            context.unregisterReceiver(connectedToNetworkReceiver);
        } else {
            vipsWifiListener.onConnectionToNotAllowedWifiError();
        }
    }

    private boolean isSsidAllowed(String ssid) {
        boolean isAllowed = false;

        // Linear search by exact name; the first match ends the loop.
        for (WifiAPN apn : allowedApns) {
            if (apn.getName().equals(ssid)) {
                isAllowed = true;
                break;
            }
        }

        return isAllowed;
    }
}
