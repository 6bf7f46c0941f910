/*
 * Picks the country for the allergens page and builds its URL. retrieveCurrentLocationCountry
 * shows progress and runs a location interactor, whose ChangeLocationEvent arrives through the bus
 * while the presenter is registered between onResume and onPause. A code matching Spain or
 * Portugal is stored in the session and the view is told to load. Anything else, a missing
 * location or an IllegalArgumentException makes the view open the manual country dialog. The
 * cached country, logged-in or anonymous, and the default locale language are appended to the URL.
 */
package com.valviro.app.ui.order.allergens;

import android.util.Log;

import com.valviro.app.data.CountryType;
import com.valviro.app.ui.utils.LocationUtils;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Locale;

public class AllergensPresenter {

  private static final String TAG = AllergensPresenter.class.getSimpleName();

  private final AllergensFragmentView view;
  private final Bus bus;
  private final InteractorExecutor interactorExecutor;
  private final FindCurrentLocationInteractor currentLocationInteractor;
  private final SessionManager sessionManager;

  /**
   * Tracks registration so the bus never sees a double register or an unregister of an object that
   * isn't registered.
   */
  private boolean registered = false;

  public AllergensPresenter(AllergensFragmentView view, Bus bus,
      InteractorExecutor interactorExecutor,
      FindCurrentLocationInteractor currentLocationInteractor,
      StringPreference countryAnonymousPref,
      StringPreference countryPref, SessionManager sessionManager) {

    this.view = view;
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.currentLocationInteractor = currentLocationInteractor;
    this.sessionManager = sessionManager;
  }

  public void onResume() {
    if (!isRegistered()) {
      bus.register(this);
      setRegistered(true);
    }
  }

  public void onPause() {
    if (isRegistered()) {
      bus.unregister(this);
      setRegistered(false);
    }
  }

  //region Country
  protected void setRegistered(boolean registered) {
    this.registered = registered;
  }

  protected boolean isRegistered() {
    return registered;
  }

  /**
   * Logged-in users use the stored current-location country, others the anonymous one; callers
   * call isEmpty on the result, so it must not be null.
   */
  public String getCountryCached() {
    if (sessionManager.isLogged()) {
      return sessionManager.getCurrentCountryLocation();
    } else {
      return sessionManager.getCountryAnonymous();
    }
  }

  @Subscribe
  public void onLocationReceived(ChangeLocationEvent changeLocationEvent) {
    try {
      Location location = changeLocationEvent.getLocation();
      if (location != null) {
        String currentLocationCountryCode =
            LocationUtils.getCurrentCountryFromLocation(view.getContext(), location);
        if (currentLocationCountryCode != null && !currentLocationCountryCode.isEmpty()) {
          selectCountry(currentLocationCountryCode);
        } else {
          view.showSelectionCountryDialog();
        }
      } else {
        view.showSelectionCountryDialog();
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      view.showSelectionCountryDialog();
    }
  }

  protected void selectCountry(String countryCode) {
    // The match ignores case; a null code or any other country reopens the dialog.
    if (countryCode != null && (countryCode.equalsIgnoreCase(CountryType.SPAIN.getCode())
        || countryCode.equalsIgnoreCase(
        CountryType.PORTUGAL.getCode()))) {
      sessionManager.setCurrentCountryLocation(countryCode);

      view.onCountryReceived();
    } else {
      view.showSelectionCountryDialog();
    }
  }
  //endregion

  public String getFinalUrlTransformed(String allergensUrl) {
    // For example, cached "ES" with default locale language "pt" gives allergensUrl +
    // "&lang=pt&country=es". An empty country adds nothing. The '&' assumes allergensUrl already
    // has a query.
    String country = getCountryCached();
    if (!country.isEmpty()) {
      country = "&country=" + country.toLowerCase();
    }
    String finalUrl =
        allergensUrl + "&lang=" + Locale.getDefault().getLanguage().toLowerCase() + country;
    Log.d(TAG, "Allergens: " + finalUrl);
    return finalUrl;
  }

  /**
   * True when the cached country for the current login state is a non-empty string.
   */
  public boolean hasCountrySelected() {
    return !getCountryCached().isEmpty();
  }

  public void retrieveCurrentLocationCountry() {
    // The fragment hides this progress in onCountryReceived and in onDestroyView.
    view.showProgress();
    interactorExecutor.execute(currentLocationInteractor);
  }
}
