/*
 * Gson-mapped update information for each platform: the latest Android and iPhone version strings,
 * an update text for each platform and an integer named maxForceDialogVersion. Versions are kept
 * as raw strings, and this class does no parsing or comparison of them.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class ServerLastVersion {

    @SerializedName("android_last_version")
    private String androidLastVersion;

    @SerializedName("iphone_last_version")
    private String iphoneLastVersion;

    @SerializedName("android_text_update_version")
    private String androidTextUpdateVersion;

    @SerializedName("iphone_text_update_version")
    private String iPhoneTextUpdateVersion;

    /**
     * A primitive int, so it reads 0 when the JSON omits the key, unlike the String fields, which
     * stay null.
     */
    @SerializedName("max_force_dialog_version")
    private int maxForceDialogVersion;

    public String getAndroidLastVersion() {
        return androidLastVersion;
    }

    public void setAndroidLastVersion(String androidLastVersion) {
        this.androidLastVersion = androidLastVersion;
    }

    public String getIphoneLastVersion() {
        return iphoneLastVersion;
    }

    public void setIphoneLastVersion(String iphoneLastVersion) {
        this.iphoneLastVersion = iphoneLastVersion;
    }

    public String getAndroidTextUpdateVersion() {
        return androidTextUpdateVersion;
    }

    public void setAndroidTextUpdateVersion(String androidTextUpdateVersion) {
        this.androidTextUpdateVersion = androidTextUpdateVersion;
    }

    public String getIPhoneTextUpdateVersion() {
        return iPhoneTextUpdateVersion;
    }

    public void setIPhoneTextUpdateVersion(String iPhoneTextUpdateVersion) {
        this.iPhoneTextUpdateVersion = iPhoneTextUpdateVersion;
    }

    public int getMaxForceDialogVersion() {
        return maxForceDialogVersion;
    }

    public void setMaxForceDialogVersion(int maxForceDialogVersion) {
        this.maxForceDialogVersion = maxForceDialogVersion;
    }
}
