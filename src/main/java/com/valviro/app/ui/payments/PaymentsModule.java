/*
 * Supplies PaymentsPresenter to the payments menu by combining two views passed in by the caller
 * with services from the graph this module is added to. Because addsTo names ActivityModule, this
 * module extends an activity-level graph, and its injects list names PaymentsMenuFragment as the
 * injection target. A caller must construct the module with both views before adding it to the
 * graph, since every presenter it provides captures them.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.PayAndGo;
import com.torravio.valviro.core.data.preferences.annotations.ShowVisa;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = {PaymentsMenuFragment.class}, library = true)
public class PaymentsModule {

  // Neither view comes from the graph: both are fixed at construction and shared by all presenters
  // this module creates.
  private AlertNotificationView alertNotificationView;
  private PaymentsView paymentsView;

  public PaymentsModule(AlertNotificationView alertNotificationView, PaymentsView paymentsView) {
    this.alertNotificationView = alertNotificationView;
    this.paymentsView = paymentsView;
  }

  @Provides PaymentsPresenter providePaymentPresenter(Bus bus, InteractorExecutor executor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      MarkPaymentAlertsAsReadInteractor markAlertsAsReadInteractor,
      @ShowVisa BooleanPreference showVisa, NotificationsGenerator notificationsGenerator,
      @Country StringPreference countryPreference, @PayAndGo BooleanPreference payAndGoPreference,
      SessionManager sessionManager, @UserId StringPreference userIdPref,
      PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor) {
    // The constructor's order differs from this method's. loadLocalAlertsInteractor is passed
    // before deleteLocalAlertsInteractor, and the two views sit between bus and executor, so
    // changing either signature requires checking the other.
    return new PaymentsPresenter(bus, alertNotificationView, paymentsView, executor,
        loadLocalAlertsInteractor, deleteLocalAlertsInteractor, markAlertsAsReadInteractor,
        showVisa, notificationsGenerator, countryPreference, payAndGoPreference, sessionManager,
        userIdPref, personalDataInteractor, modifyPersonalDataInteractor);
  }
}
