/*
 * Declares the Dagger bindings for the promos screens: a PromosView fixed at construction, and
 * three presenters built from it. The presenters also need services that the graph named by addsTo
 * must supply. Each presenter provider takes PromosView as a parameter, which resolves through
 * provideHomeView to the constructor's view. No method is scoped, so every injection builds fresh
 * presenters.
 */
package com.valviro.app.ui.promos;

import android.location.LocationManager;

import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.home.PromosPresenter;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentOrderPromosActivity;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentWithoutTicketPromosPresenter;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * library = true means bindings that the injected classes leave unused are not reported as errors.
 */
@Module(addsTo = ActivityModule.class,
        injects = {
                PromosFragment.class, PaymentsWithoutTicketPromosActivity.class,
                PaymentOrderPromosActivity.class
        }, library = true
)
public class PromosModule {

  // Set once by the constructor and returned by provideHomeView; it is the only state the module
  // holds.
  private PromosView promosView;

  public PromosModule(PromosView promosView) {
    this.promosView = promosView;
  }

  // The @UserId and @FirstScanQRTutorialShown qualifiers choose which preference bindings fill
  // those parameters.
  @Provides PromosPresenter provideCampaignPresenter(Bus bus, InteractorExecutor interactorExecutor,
      LoadCampaignInteractor loadCampaignInteractor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator,
      LoadCampaignNearYouInteractor loadCampaignNearYouInteractor,
      @UserId StringPreference userPreference,
      @FirstScanQRTutorialShown BooleanPreference firstScanQRTutorialShownPreference,
      SendQRPromoInteractor sendQRPromoInteractor, PromosView promosView,
      UICampaignsMapper mapper, LocationManager locationManager, SessionManager sessionManager,
      FindCurrentLocationInteractor locationInteractor,
      FindCurrentCountryInteractor countryInteractor) {
    // The constructor receives sendQRPromoInteractor before the two preferences, an order that
    // differs from this method's parameter list.
    return new PromosPresenter(bus, interactorExecutor, loadCampaignInteractor,
        deleteLocalAlertsInteractor, notificationsGenerator, loadCampaignNearYouInteractor,
        sendQRPromoInteractor, userPreference, firstScanQRTutorialShownPreference, promosView,
        mapper, locationManager, sessionManager, locationInteractor, countryInteractor);
  }

  // Returns the constructor's view on every call, so each presenter built here gets that one
  // instance.
  @Provides PromosView provideHomeView() {
    return promosView;
  }

  @Provides PromosBasicPresenter providePromosBasicPresenter(Bus bus,
      InteractorExecutor interactorExecutor, LoadCampaignInteractor loadCampaignInteractor,
      @UserId StringPreference userPreference, PromosView promosView, UICampaignsMapper mapper,
      SessionManager sessionManager) {
    return new PromosBasicPresenter(bus, interactorExecutor, loadCampaignInteractor,
        userPreference, promosView, mapper, sessionManager);
  }

  @Provides PaymentWithoutTicketPromosPresenter providePaymentWithoutTicketPromosPresenter(
      Bus bus, InteractorExecutor interactorExecutor,
      LoadCampaignInteractor loadCampaignInteractor, @UserId StringPreference userPreference,
      PromosView promosView, UICampaignsMapper mapper, SessionManager sessionManager) {
    return new PaymentWithoutTicketPromosPresenter(bus, interactorExecutor, loadCampaignInteractor,
        userPreference, promosView, mapper, sessionManager);
  }
}
