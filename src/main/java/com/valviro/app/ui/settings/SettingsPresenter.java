/*
 * Coordinates the settings screen: it asks the executor to run the legal-terms interactor and
 * forwards a successful LegalTermsObtainedEvent to the view. Bus registration follows the
 * lifecycle, on in onResume and off in onPause, so events posted while paused are not received. It
 * also reads preferences and exposes the injected version values.
 */
package com.valviro.app.ui.settings;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.LegalTermsObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SettingsPresenter extends ServerPresenter {
  private final SettingsView settingsView;
  private final Bus bus;
  private final GetLegalTermsInteractor getLegalTermsInteractor;
  private final InteractorExecutor interactorExecutor;
  private final BooleanPreference firstShareTutorialShown;
  private StringPreference callCenterInfo;
  private final String versionName;
  private final int versionCode;

  public SettingsPresenter(Bus bus, InteractorExecutor interactorExecutor,
      GetLegalTermsInteractor getLegalTermsInteractor,
      BooleanPreference firstShareTutorialShown, SettingsView settingsView,
      StringPreference callCenterInfo, String versionName, int versionCode) {
    super(settingsView);
    this.getLegalTermsInteractor = getLegalTermsInteractor;
    this.settingsView = settingsView;
    this.bus = bus;
    this.firstShareTutorialShown = firstShareTutorialShown;
    this.interactorExecutor = interactorExecutor;
    this.callCenterInfo = callCenterInfo;
    this.versionName = versionName;
    this.versionCode = versionCode;
  }

  public void getLegalTerms() {
    // Returns nothing. The view is updated only from legalTermsObtained when a matching event
    // arrives on the bus.
    interactorExecutor.execute(getLegalTermsInteractor);
  }

  @Subscribe public void legalTermsObtained(LegalTermsObtainedEvent event) {
    // A failed response is dropped and the view receives nothing.
    if (event.getResponse().isSuccess()) {
      settingsView.legalTermsObtained(event.getLegalTerms());
    }
  }

  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public boolean showShareTutorial() {
    // This method never sets the flag, so it shows the tutorial and returns true on every call
    // until something else stores true.
    if (!firstShareTutorialShown.get()) {
      settingsView.showShareTutorial();
      return true;
    }

    return false;
  }

  public String getCallInfo() {
    // The preference is read on each call, so changes made after construction are seen.
    return callCenterInfo.get();
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionName() {
    return versionName;
  }
}
