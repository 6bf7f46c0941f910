/*
 * Declares the settings screen's Dagger 1 module, which is added onto a graph built from
 * ActivityModule. It holds the SettingsView passed at construction. It provides that view directly
 * and also as a parameter to the presenter, so the presenter works with the same view object that
 * created the module.
 */
package com.valviro.app.ui.settings;

import com.valviro.app.VersionCode;
import com.valviro.app.VersionName;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    injects = {SettingsFragment.class},
    library = true
)
public class SettingsModule {
  // The reference never changes after construction, so every SettingsView request served by this
  // module returns this same object.
  private SettingsView settingsView;

  public SettingsModule(SettingsView settingsView) {
    this.settingsView = settingsView;
  }

  @Provides SettingsPresenter provideHomePresenter(Bus bus, InteractorExecutor executor,
      GetLegalTermsInteractor getLegalTermsInteractor, @UserId StringPreference userIdPref,
      @FirstShareTutorialShown BooleanPreference firstShareTutorialShownPreference,
      SettingsView settingsView, @CallCenterInfo StringPreference callCenterInfo,
      @VersionName String versionName, @VersionCode int versionCode) {
    // The provider method has no singleton scope, so each request builds a new presenter.
    return new SettingsPresenter(bus, executor, getLegalTermsInteractor,
        firstShareTutorialShownPreference, settingsView, callCenterInfo, versionName, versionCode);
  }

  @Provides SettingsView provideSettingsView() {
    return settingsView;
  }
}
