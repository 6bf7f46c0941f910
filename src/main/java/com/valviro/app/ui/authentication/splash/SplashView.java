/*
 * Screen operations the splash presenter calls: progress, country picker, location-settings
 * prompt, device ids and navigation home.
 */
package com.valviro.app.ui.authentication.splash;

import com.google.android.gms.common.api.ResolvableApiException;

public interface SplashView {

  void showSelectionCountryDialog();

  void showResolvableSettings(ResolvableApiException e);

  String getDeviceId_2();

  String getIndigitalId();

  void showProgress();
  void hideProgress();

  void startHome();
}
