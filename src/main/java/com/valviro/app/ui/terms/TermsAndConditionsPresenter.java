/*
 * Builds the terms-and-conditions URL from a stored template by replacing the country and language
 * placeholders, then hands it to the view between showing and hiding progress. It also records
 * that the user has read the terms by filling a shared interactor and running it on the executor.
 * The country comes from the session: the current location when opened from settings, otherwise
 * the selected country with the location as fallback. Country and language both fall back to "es"
 * when they match neither the Spain nor the Portugal code. When no user login id is stored, a
 * session timeout event is posted on the bus instead. setFromSettings must be called before
 * loadTermsAndConditions for it to affect the country.
 */
package com.valviro.app.ui.terms;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valviro.app.data.CountryType;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.torravio.valviro.core.interactors.events.SessionTimeoutEvent;
import com.torravio.valviro.core.server.models.SetTermsAndConditionData;
import com.squareup.otto.Bus;

import java.util.Locale;

public class TermsAndConditionsPresenter extends ServerPresenter {

  private static final String TAG = TermsAndConditionsPresenter.class.getSimpleName();
  private final TermsAndConditionsView view;

  private static final String LANGUAGE_PLACE_HOLDER = "{language}";
  private static final String COUNTRY_PLACE_HOLDER = "{country}";
  private static final String DEFAULT_COUNTRY_SPAIN = "es";

  private final InteractorExecutor interactorExecutor;
  /**
   * One interactor instance is reused by both setTermsRead variants, so each call overwrites the
   * user id and data before executing it.
   */
  private SetTermsReadInteractor setTermsReadInteractor;

  private Bus bus;

  private StringPreference userLoginId;
  private boolean fromSettings;
  private StringPreference termsUrlGenericPreference;
  private SessionManager sessionManager;

  public TermsAndConditionsPresenter(Bus bus, TermsAndConditionsView termsAndConditionsView, InteractorExecutor interactorExecutor, SetTermsReadInteractor setTermsReadInteractor, StringPreference userLoginId,
      StringPreference termsUrlGenericPreference, SessionManager sessionManager) {
    super(termsAndConditionsView);

    this.bus = bus;
    this.view = termsAndConditionsView;
    this.interactorExecutor = interactorExecutor;
    this.setTermsReadInteractor = setTermsReadInteractor;
    this.userLoginId = userLoginId;
    this.termsUrlGenericPreference = termsUrlGenericPreference;
    this.sessionManager = sessionManager;
  }

  /**
   * The bus is registered only while resumed, so events posted on it reach this presenter only
   * between onResume and onPause.
   */
  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * The URL is built synchronously, so progress is shown and hidden within this single call.
   */
  void loadTermsAndConditions() {
    view.showProgress();

    view.onTermsAndConditionsDataLoaded(formatTermsUrl());

    view.hideProgress();
  }

  /**
   * The preference must hold a non-null template. String.replace swaps every occurrence of a
   * placeholder. For example, if the device language is "en", which matches neither code, any
   * {language} becomes "es".
   */
  private String formatTermsUrl() {
    String formated_terms_url = termsUrlGenericPreference.get();

    if (formated_terms_url.contains(COUNTRY_PLACE_HOLDER)) {
      // The country check is case-insensitive, so only here is the value lowercased for the URL.
      formated_terms_url = formated_terms_url.replace(COUNTRY_PLACE_HOLDER, getCountry()
          .toLowerCase());
    }

    if (formated_terms_url.contains(LANGUAGE_PLACE_HOLDER)) {

      formated_terms_url = formated_terms_url.replace(LANGUAGE_PLACE_HOLDER, getCurrentLanguage());
    }

    Log.d(TAG, "formated terms_url: " + formated_terms_url);

    return formated_terms_url;
  }

  /**
   * The locale language is lowercased before validation, so the value substituted is always
   * lowercase.
   */
  @NonNull private String getCurrentLanguage() {
    String currentLanguage = Locale.getDefault().getLanguage().toLowerCase();

    if (!isValidLanguage(currentLanguage)) {
      currentLanguage = DEFAULT_COUNTRY_SPAIN;
    }

    return currentLanguage;
  }

  private boolean isValidLanguage(String currentLanguage) {
    return currentLanguage.equalsIgnoreCase(CountryType.SPAIN.getCode())
        || currentLanguage.equalsIgnoreCase(CountryType.PORTUGAL.getCode());
  }

  private boolean isValidCountry(String currentCountry) {
    return currentCountry.equalsIgnoreCase(CountryType.SPAIN.getCode())
        || currentCountry.equalsIgnoreCase(CountryType.PORTUGAL.getCode());
  }

  /**
   * When the screen is opened from settings, the selected country is ignored and the current
   * location is used directly.
   */
  private String getCountry() {
    String currentCountry;

    if (isFromSettings()) {
      currentCountry = sessionManager.getCurrentCountryLocation();
    } else {
      currentCountry = sessionManager.getCountrySelected();
      // The selected country falls back to the location when it is null or empty.
      if (currentCountry == null || currentCountry.isEmpty()) {
        currentCountry = sessionManager.getCurrentCountryLocation();
      }
    }

    if (!isValidCountry(currentCountry)) {
      currentCountry = DEFAULT_COUNTRY_SPAIN;
    }
    return currentCountry;
  }

  /**
   * A null or empty login id skips the interactor and posts SessionTimeoutEvent(true) instead.
   */
  void setTermsRead(boolean newsletter) {
    String userId = userLoginId.get();
    if (userId != null && !userId.isEmpty()) {

      setTermsReadInteractor.setUserId(userId);
      setTermsReadInteractor.setTermsAndConditionData(getSetTermsAndConditionData(newsletter));

      interactorExecutor.execute(setTermsReadInteractor);
    } else {
      bus.post(new SessionTimeoutEvent(true));
    }
  }

  void setTermsReadWithoutData() {
    String userId = userLoginId.get();
    if (userId != null && !userId.isEmpty()) {

      setTermsReadInteractor.setUserId(userId);
      // Same flow as setTermsRead, but it passes no terms data, so no newsletter choice is sent.
      setTermsReadInteractor.setTermsAndConditionData(null);

      interactorExecutor.execute(setTermsReadInteractor);
    } else {
      bus.post(new SessionTimeoutEvent(true));
    }
  }

  @NonNull private SetTermsAndConditionData getSetTermsAndConditionData(boolean newsletter) {
    return new SetTermsAndConditionData(newsletter);
  }

  void setFromSettings(boolean fromSettings) {
    this.fromSettings = fromSettings;
  }

  boolean isFromSettings() {
    return fromSettings;
  }
}
