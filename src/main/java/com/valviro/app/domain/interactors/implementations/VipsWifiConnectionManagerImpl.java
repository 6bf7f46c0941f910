/*
 * Chooses which open Wi-Fi networks count as allowed and drives connection to them through a
 * WifiConnectionManager, passing that manager's callbacks on to a WifiConnectionListener. The
 * allowed SSID list starts from a built-in array. It is replaced by the StringArrayPreference
 * whenever that preference holds a non-empty list. Every name is wrapped in double quotes so it
 * compares equal to the quoted SSIDs the platform reports. The constructor registers this object
 * as the manager's listener, and setWifiConnectionListener must be called before any callback
 * arrives, because each forwarding method calls that listener directly.
 */
package com.valviro.app.domain.interactors.implementations;

import com.torravio.valviro.core.data.preferences.ArrayPreference;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiListener;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionListener;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VipsWifiConnectionManagerImpl implements VipsWifiConnectionManager, VipsWifiListener {
    /**
     * Defaults used until the preference supplies a non-empty list.
     */
    private static final String[] WIFI_SSID_ARRAY = {"VIPS-Clientes", "Vips-Clientes", "Fridays-Clientes", "Starbucks-Clientes", "Lucca-Clientes",
            "WOK-Clientes", "Wok-Clientes", "VIPSmart-Clientes", "Iroco-Clientes", "Restaurante-Tattaglia", "Ginos-Clientes", "wagamama_clientes"};

    private WifiConnectionManager wifiConnectionManager;
    private final StringArrayPreference allowedSSIDsForWifiAutoConnect;

    private WifiConnectionListener wifiConnectionListener;
    /**
     * Initialized with the quoted defaults before the constructor body runs, so the list is never
     * null.
     */
    private List<String> wifi_ssid_list = addQuotesToSSIDNames(Arrays.asList(WIFI_SSID_ARRAY));

    public VipsWifiConnectionManagerImpl(WifiConnectionManager wifiConnectionManager,
                                         StringArrayPreference allowedSSIDsForWifiAutoConnect) {
        this.allowedSSIDsForWifiAutoConnect = allowedSSIDsForWifiAutoConnect;
        this.wifiConnectionManager = wifiConnectionManager;
        initSSIDs(allowedSSIDsForWifiAutoConnect);
        wifiConnectionManager.setVipsWifiListener(this);
    }

    private void initSSIDs(ArrayPreference<String> stringArrayPreference) {
        // A null or empty preference keeps the list that is already current instead of clearing
        // it.
        if (stringArrayPreference != null && stringArrayPreference.get() != null && stringArrayPreference.get().size() > 0) {
            wifi_ssid_list = stringArrayPreference.get();
            wifi_ssid_list = addQuotesToSSIDNames(wifi_ssid_list);
        }
    }

    /**
     * Builds a new list, for example Foo becomes "Foo" with the quote characters included, which
     * matches the quoted form WifiInfo.getSSID returns for UTF-8 SSIDs.
     */
    private List<String> addQuotesToSSIDNames(List<String> stringList) {
        List<String> ssidList = new ArrayList<>();
        for (String ssId : stringList)
            ssidList.add("\"" + ssId + "\"");

        return ssidList;
    }

    @Override
    public void setWifiConnectionListener(WifiConnectionListener wifiConnectionListener) {
        this.wifiConnectionListener = wifiConnectionListener;
    }

    @Override
    public boolean isConnectedToVipsWifi() {//We should ensure we have the latest Wifi SSID's before validating.
        // The refresh picks up preference changes made since construction.
        initSSIDs(allowedSSIDsForWifiAutoConnect);//Refresh SSIDs before check
        // getConnectedWifiSSID can return null, and contains(null) on this list simply yields
        // false.
        return wifiConnectionManager.isWifiEnabled() && wifi_ssid_list.contains(wifiConnectionManager.getConnectedWifiSSID());
    }

    @Override
    public void connectToVipsWifi() {
        if (!wifiConnectionManager.isWifiEnabled()) {
            wifiConnectionManager.enableWifi();
        }
        // Unlike isConnectedToVipsWifi, this uses the current list without refreshing it from the
        // preference first.
        connectToVipsWifi(wifi_ssid_list);
    }

    private void connectToVipsWifi(List<String> wifi_ssid_list) {
        // The check uses the field and the scan uses the parameter; the only caller passes the
        // field, so both are the same list. When the device is already on an allowed network,
        // nothing is started and no callback follows.
        if (!this.wifi_ssid_list.contains(wifiConnectionManager.getConnectedWifiSSID()))
            wifiConnectionManager.connectToOpenNetwork(wifi_ssid_list);
    }

    @Override
    public void onConnectionToNotAllowedWifiError() {

    }

    @Override
    public void onConnectedToNetwork() {
        // This and the following forwarders assume setWifiConnectionListener has already been
        // called.
        wifiConnectionListener.onVipsNetworkConnected();
    }

    @Override
    public void onNotAvailableNetworks() {
        wifiConnectionListener.onNotAvailableAllowedAPNs();
    }

    @Override
    public void onAlreadyConnected() {
        wifiConnectionListener.onAlreadyConnected();
    }

    @Override
    public void onConnecting() {
        wifiConnectionListener.onConnecting();
    }
}
