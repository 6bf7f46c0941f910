/*
 * Dagger module for the menu fragment, layered on ActivityModule's graph. It holds an
 * AlertNotificationView supplied at construction. From that view plus six graph-supplied
 * dependencies, two of them qualified preferences, it provides a ValviRoPresenter.
 */
package com.valviro.app.ui.valviro;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.IsOwnership;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    library = true,
    injects = {
        ValviRoMenuFragment.class
    },
    addsTo = ActivityModule.class
)
public class ValviRoMenuModule {

  // Supplied by the code that builds the module, not by the graph, which is why
  // provideValviRoPresenter passes this field instead of taking a view parameter.
  private AlertNotificationView alertNotificationView;

  public ValviRoMenuModule(AlertNotificationView alertNotificationView) {
    this.alertNotificationView = alertNotificationView;
  }

  @Provides
  ValviRoPresenter provideValviRoPresenter(Bus bus, @IsOwnership BooleanPreference isOwnerShipPreference,@CardType IntPreference cardTypePreference,
      InteractorExecutor executor, LoadLocalAlertsInteractor loadLocalAlertsInteractor, DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator) {
    // The constructor's parameter order differs from this method's: the executor and the delete
    // interactor come before the view and the preferences. The arguments are therefore reordered
    // here.
    return new ValviRoPresenter(bus, executor, deleteLocalAlertsInteractor, alertNotificationView, isOwnerShipPreference, cardTypePreference, loadLocalAlertsInteractor, notificationsGenerator);
  }
}
