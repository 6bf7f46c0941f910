// Plain stand-in for Fabric (io.fabric.sdk.android:fabric, not served here): keeps the kits it is
// started with, one per class, for the kits' own getInstance().
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Fabric {

    private static final Map<Class<?>, Kit> kits = new HashMap<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kitsToStart) {
        for (Kit kit : kitsToStart) {
            kits.put(kit.getClass(), kit);
        }
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        return type.cast(kits.get(type));
    }
}
