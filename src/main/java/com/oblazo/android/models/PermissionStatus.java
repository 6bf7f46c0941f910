package com.oblazo.android.models;

/**
 * Estado de un permiso.
 */
public enum PermissionStatus {
    granted,
    denied
}
