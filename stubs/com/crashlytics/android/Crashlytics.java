// Plain stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served here): a Fabric kit
// that sends no crash reports.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
