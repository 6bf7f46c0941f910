/*
 * Maps the storage permission group to the Android permission for reading external storage, the
 * only one it holds.
 */
package com.torravio.permissions.groups;

import android.Manifest;

/**
 * The Android permissions of the storage group.
 */
public enum PermissionGroupStorage {
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE);

    private final String androidPermission;

    PermissionGroupStorage(String androidPermission) {
        this.androidPermission = androidPermission;
    }

    public String getAndroidPermission() {
        return androidPermission;
    }
}
