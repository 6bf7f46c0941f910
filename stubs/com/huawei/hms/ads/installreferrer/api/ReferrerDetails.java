// Plain stand-in for Huawei HMS's ReferrerDetails (com.huawei.hms:ads-installreferrer, not served here):
// the stand-in client never has one to give.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
}
