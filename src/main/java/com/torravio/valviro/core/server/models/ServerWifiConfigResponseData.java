/*
 * Holds the list of strings read from the JSON key wifiConfig.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerWifiConfigResponseData {

    /**
     * Starts as an empty list, so a response without the key yields an empty list instead of null;
     * setWifiSSIDs can still store null.
     */
    @SerializedName("wifiConfig") private List<String> wifiSSIDs = new ArrayList<>();

    public List<String> getWifiSSIDs() {
        return wifiSSIDs;
    }

    public void setWifiSSIDs(List<String> wifiSSIDs) {
        this.wifiSSIDs = wifiSSIDs;
    }

}
