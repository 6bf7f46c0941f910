/*
 * Maps the two location permissions, coarse and fine, to their Android manifest strings. The
 * chosen constant decides which one is asked for.
 */
package com.torravio.permissions.groups;

import android.Manifest;

/**
 * The Android permissions of the location group.
 */
public enum PermissionGroupLocation {
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

    private final String androidPermission;

    PermissionGroupLocation(String androidPermission) {
        this.androidPermission = androidPermission;
    }

    public String getAndroidPermission() {
        return androidPermission;
    }
}
