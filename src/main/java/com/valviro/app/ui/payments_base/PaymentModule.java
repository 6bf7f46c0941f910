/*
 * Dagger 1 module that supplies PaymentPresenter to the three payment activities. The graph
 * provides all of the presenter's dependencies except the PaymentView, which the caller passes to
 * this module's constructor. The module therefore has to be created per screen and added on top of
 * a graph that already contains ActivityModule's bindings. providePaymentPresenter forwards
 * everything to PaymentPresenter's constructor, placing the view third.
 */
package com.valviro.app.ui.payments_base;

import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.order.order_payment.OrderPaymentActivity;
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity;
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity;
import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.interactors.ConfirmOrderInteractor;
import com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.TicketPaymentInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.ValidateOrderInteractor;
import com.squareup.otto.Bus;

import dagger.Provides;

/**
 * addsTo means this module extends a graph built from ActivityModule, which must already provide
 * Bus, the interactors and the qualified preferences. library = true suppresses unused-binding
 * errors, and injects lists the activities allowed to receive members from this graph.
 */
@dagger.Module(
  addsTo = ActivityModule.class,
  library = true,
  injects = { UnificationPaymentActivity.class, OrderPaymentActivity.class, PaymentTicketActivity.class }

)

public class PaymentModule {

  // The only per-instance state. Every presenter built by this module shares this one view.
  private PaymentView paymentView;

  public PaymentModule(PaymentView paymentView){
    this.paymentView = paymentView;
  }

  // Not marked @Singleton, so each injection builds a new presenter. The UserId, UserTypePref and
  // CardNumber qualifiers decide which preference binding fills each parameter, so they must match
  // the qualifiers the parent graph provides under.
  @Provides PaymentPresenter providePaymentPresenter(Bus bus,
    InteractorExecutor interactorExecutor,
    LoadUserInteractor loadUserInteractor,
    SectionsImagesInteractor sectionImagesInteractor,
    CountCampaignsEuroVIPSInteractor countCampaignsEuroVIPSInteractor,
    ValidateOrderInteractor validateOrderInteractor,
    ConfirmOrderInteractor confirmOrderInteractor,
    @UserId StringPreference userIdPreference,
    @UserTypePref IntPreference userTypePreference,
    @CardNumber StringPreference cardNumberPreference,
    BaseOrderRequestData baseOrderRequestData,
    PrepaidCardInteractor prepaidCardInteractor,
    DeleteOrderInteractor deleteOrderInteractor,
    ObtainCreditCardListInteractor obtainCreditCardListInteractor,
    UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor,
    PaymentSummaryGenerator summaryGenerator,
    GetTicketInteractor getTicketInteractor,
    UITicketDetailMapper mapper,
    TicketPaymentInteractor ticketPaymentInteractor

  ){

    // PaymentPresenter's arguments are positional. paymentView goes third, between
    // interactorExecutor and loadUserInteractor, so reordering here must follow that constructor's
    // signature.
    return new PaymentPresenter(bus,
            interactorExecutor,
            paymentView,
            loadUserInteractor,
            sectionImagesInteractor,
            countCampaignsEuroVIPSInteractor,
            validateOrderInteractor,
            confirmOrderInteractor,
            userIdPreference,
            userTypePreference,
            cardNumberPreference,baseOrderRequestData,prepaidCardInteractor,
            deleteOrderInteractor,obtainCreditCardListInteractor,updateCreditCardInfoInteractor,summaryGenerator,getTicketInteractor,mapper,
            ticketPaymentInteractor);

  }



}
