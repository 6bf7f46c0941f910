/*
 * Launch screen that establishes the user's country and, when startHome is called, opens
 * HomeActivity and closes itself. On creation it either asks the presenter for config directly or
 * checks the location and storage permissions. From there the presenter locates the country, or
 * the user picks one in a non-cancelable dialog whose choice returns through onCountrySelected.
 * Location settings that need user action go out through showResolvableSettings and come back in
 * onActivityResult.
 */
package com.valviro.app.ui.authentication.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.data.analytics.google.VipsAppIndexing;
import com.valviro.app.domain.location.LocationProviderImpl;
import com.valviro.app.domain.notifications.OblazoPushNotificationHandler;
import com.valviro.app.ui.common.activities.AnalyticsActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.locator.CountrySelectorFragmentDialog;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.ViewUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionLocation;
import com.torravio.permissions.permissions.PermissionStorage;
import com.google.android.gms.common.api.ResolvableApiException;
import com.karumi.dexter.PermissionToken;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends AnalyticsActivity
    implements SplashView, CountrySelectorFragmentDialog.OnCountrySelectedListener {

  @BindView(R.id.splash_progress) ProgressBar progressBar;
  @BindView(R.id.country_container) View container;

  /**
   * These fields are package-private so that SplashActivity$$InjectAdapter can set them and
   * SplashActivity$1 can read presenter and permissionLocation. The view fields above are
   * package-private for SplashActivity_ViewBinding in the same way.
   */
  @Inject SplashPresenter presenter;
  @Inject OblazoPushNotificationHandler pushNotificationHandler;
  @Inject VipsAppIndexing vipsAppIndexing;

  @Inject PermissionChecker permissionChecker;
  @Inject PermissionLocation permissionLocation;
  @Inject PermissionStorage permissionStorage;

  /**
   * Set on each call to showSelectionCountryDialog and read in onCountrySelected. The dialog only
   * reaches onCountrySelected after that method has registered this activity as its listener.
   */
  private CountrySelectorFragmentDialog countrySelectorFragmentDialog;


  //region lifecycle methods

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // Must follow setContentView, because binding looks up splash_progress and country_container
    // in the inflated layout.
    ButterKnife.bind(this);

    // If the presenter reports false, the permission path runs and ends in a country lookup, the
    // picker or config loading. If it reports true, config is requested at once.
    if (!presenter.isCurrentCountryLocation()) {
      checkPermissions();
    } else {
      presenter.getConfig();
    }

    handleDeferredAppLink(this);

    /*
   * Manage Push notifications intent
   */
    managePushNotificationsData();

  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onStart() {
    // Records the event before calling super.onStart, then connects app indexing, which onStop
    // disconnects.
    trackEmmaEvent("0dec54a27e0326c9016fee229db0df03");
    super.onStart();
    vipsAppIndexing.connect();
  }

  @Override public void onStop() {
    vipsAppIndexing.disconnect();
    super.onStop();
    // The presenter's onPause is tied to this stop, not to the activity's onPause.
    presenter.onPause();
  }

  //endregion

  @Override protected List<Object> getModules() {
    return Collections.<Object>singletonList(new SplashModule(this));
  }

  @Override public void startHome() {
    navigateWithExtras(this, HomeActivity.class);
    // Finishing removes the splash from the back stack, so pressing back from HomeActivity does
    // not return here.
    finish();
  }

  @Override public void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  private void managePushNotificationsData() {
    pushNotificationHandler.manageNotificationPushIntent(getIntent());
  }

  private void checkPermissions() {
    showProgress();
    if (!(permissionChecker.isAllGranted(permissionLocation, permissionStorage))) {
      // Both permissions are asked for together even when only one is missing. SplashActivity$1
      // handles the combined result.
      permissionChecker.askForPermissions(new SplashActivity$1(this), permissionLocation, permissionStorage);
    } else {
      presenter.retrieveCurrentCountry();
    }
  }

  /**
   * Package-private and final so that SplashActivity$1 can call it. Each button dismisses the
   * dialog and then cancels or resumes the token. The dismiss listener cancels the token whenever
   * the dialog closes.
   */
  final void showPermissionRationaleMultiple(PermissionToken token) {
    new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setTitle(R.string.permission_rationale_title)
          .setMessage(R.string.logged_in_permission_members_rationale_message)
        .setNegativeButton(android.R.string.cancel, new SplashActivity$4(this, token))
        .setPositiveButton(android.R.string.ok, new SplashActivity$3(this, token))
        .setOnDismissListener(new SplashActivity$2(this, token))
        .show();
  }

  @Override public void showSelectionCountryDialog() {
    // A new dialog replaces any earlier one in the field. It is tinted with the veil color, and
    // its reveal settings come from the container view and the full display width and height.
    countrySelectorFragmentDialog =
        CountrySelectorFragmentDialog.newInstance(ContextCompat.getColor(SplashActivity.this, R.color.veil),
            ViewUtils.constructRevealSettings(container, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels));
    countrySelectorFragmentDialog.setOnCountrySelectedListener(this);
    // Not cancelable, so the user has to pick a country to get past it.
    countrySelectorFragmentDialog.setCancelable(false);
    countrySelectorFragmentDialog.show(getSupportFragmentManager(), "fragment_country_selector");
  }

  @Override public void showResolvableSettings(ResolvableApiException resolvable) {
    try {
      // The result returns to onActivityResult under the same request code. If sending fails, only
      // the stack trace is printed.
      resolvable.startResolutionForResult(this, LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS);
    } catch (IntentSender.SendIntentException sendEx) {
      sendEx.printStackTrace();
    }
  }

  @Override public String getDeviceId_2() {
    return SecurityUtils.getDeviceId(this);
  }

  @Override public String getIndigitalId() {
    // Fallback when no OblazoId was stored, built from brand, model and OS release. For
    // example, brand "abc", model "x1" and release "8.1" give "ERROR_ABC_X1_8.1_No hay valor
    // guardado en Shared Preferences".
    String defaultValue = "ERROR_" + android.os.Build.BRAND.toUpperCase()
        + "_" + android.os.Build.MODEL.toUpperCase() + "_"
        + android.os.Build.VERSION.RELEASE.toUpperCase() + "_No hay valor guardado en Shared Preferences";

    // Private "prefs" file. The "OblazoId" key must match whatever writes it.
    SharedPreferences sharedPreferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
    String indigitallid = sharedPreferences.getString("OblazoId", defaultValue);

    ValviRoApp.appendLog("SplashActivity getIndigitalId", "OblazoId: " + indigitallid);
    return indigitallid;
  }


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes are ignored here. An OK result retries the country lookup, and any other
    // result falls back to the manual picker.
    if (requestCode == LocationProviderImpl.REQUEST_RESOLVABLE_SETTINGS) {
      if (resultCode == Activity.RESULT_OK) {
        presenter.retrieveCurrentCountry();
      } else {
        showSelectionCountryDialog();
      }
    }
  }

  @Override public void onCountrySelected(@NonNull String countrySelected) {
    // The dialog is hidden, not dismissed, before the presenter receives the chosen country.
    countrySelectorFragmentDialog.hide();
    presenter.selectCountry(countrySelected);
  }

}
