package com.valviro.app;

public final class Manifest$permission {
    /**
     * Prefixed with the app package, com.valviro.app.
     */
    public static final String C2D_MESSAGE = "com.valviro.app.permission.C2D_MESSAGE";
    public static final String FLASHLIGHT
            = "android.permission.FLASHLIGHT";
}
