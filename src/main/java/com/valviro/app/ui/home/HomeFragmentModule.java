/*
 * Holds the HomeFragmentView passed in at construction and hands it to a newly built
 * HomeFragmentPresenter, together with dependencies taken from the wider graph. The module is
 * marked incomplete because Bus, the interactors, SessionManager and the qualified preferences are
 * not provided here. They must come from another module in the same graph.
 */
package com.valviro.app.ui.home;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.DocumentId;
import com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.PayAndGo;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor;
import com.torravio.valviro.core.wificonnection.WifiConnectionInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    injects = {
        HomeFragment.class
    },
    complete = false,
    library = false
)
public class HomeFragmentModule {
  // Set once in the constructor; every presenter this module provides talks to this same view.
  private HomeFragmentView homeFragmentView;

  public HomeFragmentModule(HomeFragmentView view) {
    this.homeFragmentView = view;
  }

  // @Singleton keeps one presenter per graph holding this module, so repeated injections of
  // HomeFragment within that graph share its state, such as the stored Wi-Fi URLs and document
  // values.
  @Provides @Singleton HomeFragmentPresenter provideHomeFragmentPresenter(Bus bus,
      InteractorExecutor interactorExecutor, WifiConnectionInteractor wifiConnectionInteractor,
      WifiAuthorizationInteractor wifiAuthorizationInteractor,
      @RememberPassword StringPreference rememberPasswordPref,
      @RememberPasswordForWifi StringPreference rememberPasswordForWifiPref,
      @UserTypePref IntPreference userTypePref, @DocumentId StringPreference documentIdPref,
      @FirstWifiTutorialShown BooleanPreference firstWifiTutorialShownPref,
      @PayAndGo BooleanPreference payAndGoPref, SessionManager sessionManager,
      @UserId StringPreference userIdPref, PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor) {
    // The presenter's constructor takes its arguments in a different order than this method, with
    // the view placed between the tutorial flag and the document ID preference. Keep that mapping
    // intact whenever either signature changes.
    return new HomeFragmentPresenter(bus, interactorExecutor, wifiConnectionInteractor,
        wifiAuthorizationInteractor, rememberPasswordPref, rememberPasswordForWifiPref,
        userTypePref, firstWifiTutorialShownPref, homeFragmentView, documentIdPref, payAndGoPref,
        sessionManager, userIdPref, personalDataInteractor, modifyPersonalDataInteractor);
  }
}
