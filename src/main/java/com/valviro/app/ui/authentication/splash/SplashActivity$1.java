/*
 * Dexter listener used by SplashActivity.checkPermissions. Once location and storage have been
 * answered, it picks how the splash finds its country, and it routes rationale requests to the
 * activity's dialog.
 */
package com.valviro.app.ui.authentication.splash;

import com.valviro.app.ui.utils.PermissionsUtils;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class SplashActivity$1 implements MultiplePermissionsListener {
  final SplashActivity activity;

  SplashActivity$1(SplashActivity splashActivity) {
    activity = splashActivity;
  }

  @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
    // Only the location result decides the branch, so a storage denial alone ends in the last
    // branch. Denied location with no anonymous country stored opens the picker, denied location
    // with one stored loads config, and granted location looks up the country.
    if (PermissionsUtils.isLocationPermissionDenied(activity.permissionLocation, report) && !activity.presenter
        .isAnonymousCountrySelected()) {
      activity.showSelectionCountryDialog();
    } else if (PermissionsUtils.isLocationPermissionDenied(activity.permissionLocation, report) && activity.presenter
        .isAnonymousCountrySelected()) {
      activity.presenter.getConfig();
    } else {
      activity.presenter.retrieveCurrentCountry();
    }
  }

  @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
      PermissionToken permissionToken) {
    activity.showPermissionRationaleMultiple(permissionToken);
  }
}
