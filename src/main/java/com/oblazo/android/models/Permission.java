/*
 * Reports the current notification and location permission states; each Permission pairs a type
 * with granted or denied, and toString renders it for logs.
 */
package com.oblazo.android.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

/*
 * NOTIFICATION_PERMISSION
 * LOCATION_PERMISSION
 *
 */
public class Permission {

    private static final String TAG = "[IND]Permissions";
    private PermissionType type;
    private PermissionStatus status;

    private Permission(final PermissionType type, final PermissionStatus status) {
        this.type = type;
        this.status = status;
    }

    /**
     * Checks the app's notification setting rather than a manifest permission.
     */
    private static boolean checkPushPermission(final Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Only fine location is checked, so an app holding just coarse location reads as denied.
     */
    private static boolean checkLocationPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Like requestPushPermission, this only maps the current check to granted or denied; no prompt
     * is shown.
     */
    private static PermissionStatus requestLocationPermission(final Context context) {
        return checkLocationPermission(context) ? PermissionStatus.granted : PermissionStatus.denied;
    }

    private static PermissionStatus requestPushPermission(final Context context) {
        return checkPushPermission(context) ? PermissionStatus.granted : PermissionStatus.denied;
    }

    public static Permission[] getPermissions(final Context context) {
        final Permission[] permissions = new Permission[PermissionType.values().length];
        // Push stays at index 0 and location at 1, since InitCallBack reads the array by position.
        permissions[0] = new Permission(PermissionType.push, requestPushPermission(context));
        permissions[1] = new Permission(PermissionType.location, requestLocationPermission(context));
        return permissions;
    }


    @Override
    public String toString() {
        // Example: push with granted gives "push permission: granted"; with both fields null the
        // result is empty.
        String message = "";
        if (type != null) {
            message = type.name() + " permission: ";
        }
        if (status != null) {
            message += status.name();
        }
        return message;
    }
}
