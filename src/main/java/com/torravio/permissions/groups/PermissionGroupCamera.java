/*
 * Maps the camera permission group to its Android manifest permission string, which the permission
 * classes pass to Dexter.
 */
package com.torravio.permissions.groups;

import android.Manifest;

/**
 * The Android permissions of the camera group.
 */
public enum PermissionGroupCamera {
    CAMERA(Manifest.permission.CAMERA);

    private final String androidPermission;

    PermissionGroupCamera(String androidPermission) {
        this.androidPermission = androidPermission;
    }

    public String getAndroidPermission() {
        return androidPermission;
    }
}
