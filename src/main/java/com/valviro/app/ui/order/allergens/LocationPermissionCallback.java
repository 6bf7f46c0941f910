package com.valviro.app.ui.order.allergens;

/**
 * Contract the host activity implements so the allergens fragment can check for location
 * permission and ask for it, with the answer coming back through the nested callback.
 */
public interface LocationPermissionCallback {

  void askLocationPermission(
      LocationPermissionCallback.LocationPermissionAnswerCallback locationPermissionAnswerCallback);

  boolean onPermissionGranted();

  interface LocationPermissionAnswerCallback {
    void onPermissionAllowed(boolean permissionRequiredShow, int reqCode);
  }
}
