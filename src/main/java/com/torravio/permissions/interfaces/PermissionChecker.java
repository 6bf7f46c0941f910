/*
 * Contract for checking whether Permission objects are granted and for requesting them, either one
 * at a time with a result listener or as a group through a Dexter multiple-permissions listener,
 * and for resuming requests left pending.
 */
package com.torravio.permissions.interfaces;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public interface PermissionChecker {

    boolean isAllGranted(Permission... reference);

    boolean isGranted(Permission reference);

    void askForPermission(UserPermissionRequestResponseListener userPermissionRequestResponseListener, Permission permissionReference);

    void askForPermissions(MultiplePermissionsListener multiplePermissionsListener, Permission... permission);

    void continuePendingPermissionsRequestsIfPossible();
}
