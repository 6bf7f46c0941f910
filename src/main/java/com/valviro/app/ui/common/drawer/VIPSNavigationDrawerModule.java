/*
 * Dagger module tied to a single NavigationDrawerFragment: it holds that fragment and builds the
 * drawer presenter around it. Every other collaborator is taken from the graph it is added to.
 */
package com.valviro.app.ui.common.drawer;

import com.valviro.app.ValviRoModule;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * The drawer's presenter, reporting to the drawer fragment given here.
 */
@Module(addsTo = ValviRoModule.class, injects = NavigationDrawerFragment.class, library = true)
public class VIPSNavigationDrawerModule {

  private final NavigationDrawerFragment fragment;

  /**
   * Every presenter this module builds reports to this fragment, so each fragment instance needs
   * its own module to get a presenter bound to it.
   */
  public VIPSNavigationDrawerModule(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Provides NavigationDrawerPresenter provideNavigationDrawerPresenter(Bus bus, InteractorExecutor executor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator,
      GetNotReadNewsAndNotificationsInteractor notReadNewsInteractor, GetNewsInteractor newsInteractor,
      @UserId StringPreference userId) {
    // The held fragment goes second, between the bus and the executor; all other arguments arrive
    // from the graph in the order they are declared.
    return new NavigationDrawerPresenter(bus, fragment, executor, deleteLocalAlertsInteractor,
        loadLocalAlertsInteractor, notificationsGenerator, notReadNewsInteractor, newsInteractor, userId);
  }
}
