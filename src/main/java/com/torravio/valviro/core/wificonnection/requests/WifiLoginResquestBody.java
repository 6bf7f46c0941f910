/*
 * JSON body of the auth POST in both request classes. @SerializedName fixes the keys hotspot,
 * username and password, so renaming the fields leaves the wire format unchanged.
 */
package com.torravio.valviro.core.wificonnection.requests;

import com.google.gson.annotations.SerializedName;

public class WifiLoginResquestBody {

    @SerializedName("hotspot")
    String hotspot;

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    /**
     * Argument order is hotspot, username, password; callers pass (hotSpot, userId, userPass).
     */
    public WifiLoginResquestBody(String hotspot, String username, String password) {
        this.hotspot = hotspot;
        this.username = username;
        this.password = password;
    }

    public String getHotspot() {
        return hotspot;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
