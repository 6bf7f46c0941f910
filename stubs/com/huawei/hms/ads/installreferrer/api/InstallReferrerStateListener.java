// Plain stand-in for Huawei HMS's InstallReferrerStateListener (com.huawei.hms:ads-installreferrer, not
// served here).
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
