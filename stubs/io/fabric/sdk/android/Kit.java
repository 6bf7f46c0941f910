// Plain stand-in for Fabric's Kit (io.fabric.sdk.android:fabric, not served here): a kit that
// Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
