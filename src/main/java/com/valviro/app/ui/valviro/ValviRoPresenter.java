/*
 * Presenter for the menu screen. It passes its collaborators to AlertNotificationPresenter and
 * keeps the bus and two preferences for itself. It subscribes to the Otto bus only while resumed
 * and reads the ownership flag and card type whenever asked. It also narrows the base class's
 * alert handling to two alert types.
 */
package com.valviro.app.ui.valviro;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.IsOwnership;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ValviRoPresenter extends AlertNotificationPresenter {

  private Bus bus;

  private BooleanPreference isOwnerShipPreference;
  private IntPreference cardTypePreference;

  @Inject
  public ValviRoPresenter(Bus bus, InteractorExecutor executor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, AlertNotificationView view,
      @IsOwnership BooleanPreference isOwnerShipPreference, @CardType IntPreference cardTypePreference,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor, NotificationsGenerator notificationsGenerator) {
    super(bus, view, executor, deleteLocalAlertsInteractor, loadLocalAlertsInteractor, notificationsGenerator);

    this.bus = bus;
    this.isOwnerShipPreference = isOwnerShipPreference;
    this.cardTypePreference = cardTypePreference;
  }

  @Override public void onResume() {
    super.onResume();
    // Registering after super.onResume and unregistering after super.onPause keeps the calls
    // paired. Otto throws if an object that is not registered is unregistered, so onPause must not
    // run without a matching onResume.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  /**
   * Reads the preference on each call, so a stored change shows up on the next call.
   */
  public boolean loadUserIsOwnership(){
    return isOwnerShipPreference.get();
  }

  public int loadUserCardType(){
    return cardTypePreference.get();
  }

  /**
   * The comparison uses identity, so null or any other AlertType yields false.
   */
  @Override protected boolean acceptsAlertType(AlertType alertType) {
    //Accept EUROVIPS_BILLS & EUROVIPS_CATEGORY
    return alertType == AlertType.EUROVIPS_BILLS || alertType == AlertType.EUROVIPS_CATEGORY;
  }
}
