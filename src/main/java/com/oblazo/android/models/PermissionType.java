package com.oblazo.android.models;

/**
 * Tipos de permiso que se informan: push en la posición 0 y ubicación en la 1.
 */
public enum PermissionType {
    push,
    location
}
