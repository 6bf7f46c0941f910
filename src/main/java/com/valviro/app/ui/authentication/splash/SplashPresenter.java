/*
 * Drives the splash screen: finds the device's country, stores it, loads remote configuration,
 * then registers the device and sends the user home. retrieveCurrentCountry runs a location lookup
 * whose result arrives as a ChangeLocationEvent on the Otto bus, so the presenter must be
 * registered through onResume to receive it. A supported country leads to getConfig, whose
 * completion comes back through the TutorialListener callbacks, and both callbacks end in
 * finishSplashConfig. Other outcomes make the view show a country picker or a location-settings
 * prompt.
 */
package com.valviro.app.ui.authentication.splash;

import android.content.Context;
import android.util.Log;

import com.valviro.app.ValviRoApp;
import com.valviro.app.data.CountryType;
import com.valviro.app.ui.utils.LocationUtils;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.listeners.TutorialListener;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.google.android.gms.common.api.ResolvableApiException;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SplashPresenter implements TutorialListener {

  private static final String TAG = "SplashPresenter";

  private final InteractorExecutor interactorExecutor;
  private final RetrieveBrandsInteractor retrieveBrandsInteractor;
  private final SessionManager sessionManager;
  private final ConfigChecker configChecker;
  private final SplashView view;
  private final PutDeviceInteractor putDeviceInteractor;

  private final FindCurrentLocationInteractor currentLocationInteractor;

  /**
   * Tracks whether this presenter is on the bus, so onPause unregisters only when registered; Otto
   * throws when asked to unregister an object it does not hold.
   */
  private boolean registered = false;
  private final Bus bus;

  public SplashPresenter(Bus bus, InteractorExecutor interactorExecutor,
      RetrieveBrandsInteractor retrieveBrandsInteractor, SessionManager sessionManager,
      ConfigChecker configChecker, SplashView view, PutDeviceInteractor putDeviceInteractor,
      FindCurrentLocationInteractor currentLocationInteractor) {
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.retrieveBrandsInteractor = retrieveBrandsInteractor;
    this.sessionManager = sessionManager;
    this.configChecker = configChecker;
    this.view = view;
    this.putDeviceInteractor = putDeviceInteractor;
    this.currentLocationInteractor = currentLocationInteractor;
  }

  public void onResume() {

    // Both branches leave the presenter registered and the flag true; the else branch unregisters
    // first, then registers again.
    if (!isRegistered()) {
      registerBus();
    } else {
      unRegisterBus();
      registerBus();
    }
  }

  private void registerBus() {
    bus.register(this);
    setRegistered(true);
  }

  private void unRegisterBus() {
    bus.unregister(this);
    setRegistered(false);
  }

  public void onPause() {
    if (isRegistered()) {
      unRegisterBus();
    }
  }

  protected void setRegistered(boolean registered) {
    this.registered = registered;
  }

  protected boolean isRegistered() {
    return registered;
  }

  public void getConfig() {
    view.showProgress();
    // The listener is set before getConfig so that a completion callback, even one delivered
    // during that call, reaches this presenter.
    configChecker.setTutorialReadyListener(this);
    configChecker.getConfig();
  }

  public void sendAnonymousDeviceIdIfNotUserNotLoggedIn() {

    if (!sessionManager.isLogged()) {
      // Both ids and the logged flag are set on the interactor before execute hands it over;
      // logged-in users skip the whole call.
      putDeviceInteractor.setDeviceId(view.getDeviceId_2());
      putDeviceInteractor.setIndigitalId(view.getIndigitalId());

      ValviRoApp.appendLog(
          "SplashPresenter sendAnonymousDeviceIdIfNotUserNotLoggedIn", "OblazoId: " +
              view.getIndigitalId());

      putDeviceInteractor.setIsLogged(false);
      interactorExecutor.execute(putDeviceInteractor);
    }
  }

  public void retrieveVipsBrands() {
    interactorExecutor.execute(retrieveBrandsInteractor);
  }

  public void retrieveCurrentCountry() {
    view.showProgress();
    interactorExecutor.execute(currentLocationInteractor);
  }

  @Subscribe public void onLocationReceived(ChangeLocationEvent event) {
    try {
      Location location = event.getLocation();
      if (location != null) {
        // The view must also be a Context, because it is cast to one here for the country lookup.
        String countryCode = LocationUtils.getCurrentCountryFromLocation((Context) view, location);
        if (countryCode != null && !countryCode.isEmpty()) {
          selectCountry(countryCode);
        } else {
          view.showSelectionCountryDialog();
        }
      } else if (event.getException() != null) {
        ResolvableApiException e = (ResolvableApiException) event.getException();
        view.showResolvableSettings(e);
      } else {
        view.showSelectionCountryDialog();
      }
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from the lookup ends in the same country dialog.
      e.printStackTrace();
      view.showSelectionCountryDialog();
    }
  }

  protected void selectCountry(String countryCode) {
    // Matching ignores case, so a code that differs only in letter case from SPAIN's or PORTUGAL's
    // code is accepted; any other code, or null, shows the dialog.
    if (countryCode != null && (countryCode.equalsIgnoreCase(CountryType.SPAIN.getCode())
        || countryCode.equalsIgnoreCase(CountryType.PORTUGAL.getCode()))) {

      sessionManager.setCurrentCountryLocation(countryCode);
      getConfig();
    } else {
      view.showSelectionCountryDialog();
    }
  }

  public boolean isAnonymousCountrySelected() {
    // Each of these two checks counts any non-empty stored string as a selection.
    return !sessionManager.getCountryAnonymous().isEmpty();
  }

  public boolean isCurrentCountryLocation() {
    return !sessionManager.getCurrentCountryLocation().isEmpty();
  }

  //region TutorialListener
  @Override public void onTutorialReady() {
    Log.e(TAG, "onTutorialReady");
    finishSplashConfig();
  }

  @Override public void onTutorialNotAvailable() {
    Log.e(TAG, "onTutorialNotAvailable");
    finishSplashConfig();
  }

  /**
   * startHome is called right after both execute calls return, without waiting on a result in this
   * class; progress is hidden last.
   */
  private void finishSplashConfig() {
    sendAnonymousDeviceIdIfNotUserNotLoggedIn();
    retrieveVipsBrands();
    view.startHome();
    view.hideProgress();
  }
  //endregion

}
