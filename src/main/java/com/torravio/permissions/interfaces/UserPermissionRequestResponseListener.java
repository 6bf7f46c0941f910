/*
 * Receives the outcome of a single permission request along with an int request value.
 */
package com.torravio.permissions.interfaces;

public interface UserPermissionRequestResponseListener {
    void onPermissionAllowed(boolean allowed, int request);
}
