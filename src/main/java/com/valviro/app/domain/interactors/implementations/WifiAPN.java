/*
 * Network entry holding an SSID and a signal level, used to match scan results against allowed
 * names and to rank them. Equality compares only the name, so retainAll keeps scan entries whose
 * quoted SSID equals an allowed name whatever their signal. compareTo orders by signal level from
 * highest to lowest, so sorting puts the strongest network first.
 */
package com.valviro.app.domain.interactors.implementations;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class WifiAPN implements Comparable<WifiAPN> {

    private String name;
    private int signalLevel;

    public WifiAPN(String name, int signalLevel) {
        this.name = name;
        this.signalLevel = signalLevel;
    }

    /**
     * signalLevel stays 0; entries built this way serve only for name matching through equals.
     */
    public WifiAPN(String ssid) {
        this.name = ssid;
    }

    public static WifiAPN getWifiAPNInstanceFromString(String apn) {
        return new WifiAPN(apn);
    }

    public static List<WifiAPN> getWifiAPNsListFromScanResult(List<ScanResult> results) {
        List<WifiAPN> wifiAPNs = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            String apnName = results.get(i).SSID;
            // calculateSignalLevel buckets the raw level into 0 to 9 because 10 levels are
            // requested.
            int signal = WifiManager.calculateSignalLevel(results.get(i).level, 10);
            // Quoting matches the quoted allowed names, so equals can pair them.
            wifiAPNs.add(new WifiAPN("\"" + apnName + "\"", signal));
        }

        return wifiAPNs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiAPN wifiAPN = (WifiAPN) o;
        return (name != null ? name.equals(wifiAPN.name) : wifiAPN.name == null);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public int compareTo(WifiAPN another) {
        // A stronger other entry returns 1 and is placed first; levels 3 and 7 sort as 7, then 3.
        if (another.getSignalLevel() > getSignalLevel()) {
            return 1;
        } else if (another.getSignalLevel() == getSignalLevel()) {
            return 0;
        }
        return -1;
    }

}
