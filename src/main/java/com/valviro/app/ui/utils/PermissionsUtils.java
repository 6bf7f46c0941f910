/*
 * Scans a Dexter multiple-permissions report for a denial of the Android permission string that
 * the given PermissionLocation maps to.
 */
package com.valviro.app.ui.utils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.torravio.permissions.permissions.PermissionLocation;

public class PermissionsUtils {

  /**
   * True when the report denies the location permission.
   */
  public static boolean isLocationPermissionDenied(PermissionLocation permissionLocation,
      MultiplePermissionsReport report) {
    for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
      // This is an exact, case-sensitive match against the Android permission name, and an empty
      // denied list gives false.
      if (response.getPermissionName().equals(permissionLocation.getAndroidPermissionStringType())) {
        return true;
      }
    }
    return false;
  }
}
