/*
 * Dagger 1 provides-binding that builds a PaymentPresenter by calling
 * PaymentModule.providePaymentPresenter. The linker first calls attach to resolve one binding per
 * constructor dependency, then getDependencies to learn those bindings for graph validation. Each
 * get call asks every binding for its instance and passes them all positionally to the module
 * method. The binding fields are filled only by attach, so get must not run before linking.
 */
package com.valviro.app.ui.payments_base;

import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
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

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as the graph's binding for the PaymentPresenter key and as a javax.inject.Provider, so
 * the same object can be handed out wherever a Provider of the presenter is needed.
 */
public final class PaymentModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter extends ProvidesBinding<PaymentPresenter> implements Provider<PaymentPresenter> {
  /**
   * The module instance whose provider method is invoked. Its PaymentView is the only presenter
   * input that does not come from the graph.
   */
  private final PaymentModule module;
  /**
   * Each of these binding fields is null until attach runs. Each one matches one parameter of
   * providePaymentPresenter.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadUserInteractor> loadUserInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<CountCampaignsEuroVIPSInteractor> countCampaignsEuroVIPSInteractor;
  private Binding<ValidateOrderInteractor> validateOrderInteractor;
  private Binding<ConfirmOrderInteractor> confirmOrderInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<IntPreference> userTypePreference;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<BaseOrderRequestData> confirmOrderRequestData;
  private Binding<PrepaidCardInteractor> prepaidCardInteractor;
  private Binding<DeleteOrderInteractor> deleteOrderInteractor;
  private Binding<ObtainCreditCardListInteractor> obtainCreditCardListInteractor;
  private Binding<UpdateCreditCardInfoInteractor> updateCreditCardInfoInteractor;
  private Binding<PaymentSummaryGenerator> summaryGenerator;
  private Binding<GetTicketInteractor> getTicketInteractor;
  private Binding<UITicketDetailMapper> mapper;
  private Binding<TicketPaymentInteractor> ticketPaymentInteractor;

  /**
   * The super arguments give the key this binding satisfies, mark it as non-singleton so every get
   * builds a new presenter, and name the module and method it comes from, which Dagger uses in
   * error messages. setLibrary(true) matches the module's library = true, so the binding is not
   * reported as unused when nothing requests it.
   */
  public PaymentModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter(PaymentModule module) {
    super("com.valviro.app.ui.payments_base.PaymentPresenter", false, "com.valviro.app.ui.payments_base.PaymentModule", "providePaymentPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PaymentModule.class, getClass().getClassLoader());
    loadUserInteractor = (Binding<LoadUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.LoadUserInteractor", PaymentModule.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PaymentModule.class, getClass().getClassLoader());
    countCampaignsEuroVIPSInteractor = (Binding<CountCampaignsEuroVIPSInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor", PaymentModule.class, getClass().getClassLoader());
    validateOrderInteractor = (Binding<ValidateOrderInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ValidateOrderInteractor", PaymentModule.class, getClass().getClassLoader());
    confirmOrderInteractor = (Binding<ConfirmOrderInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ConfirmOrderInteractor", PaymentModule.class, getClass().getClassLoader());
    // Qualified keys put the qualifier annotation before a slash and the type after it. The two
    // StringPreference dependencies are told apart only by UserId versus CardNumber, so swapping
    // these strings would hand the presenter the wrong preference with no compile error.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentModule.class, getClass().getClassLoader());
    userTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", PaymentModule.class, getClass().getClassLoader());
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentModule.class, getClass().getClassLoader());
    // Requested under the BaseOrderRequestData key and later passed to the parameter named
    // baseOrderRequestData, even though the field has a different name.
    confirmOrderRequestData = (Binding<BaseOrderRequestData>) linker.requestBinding("com.torravio.valviro.core.data.BaseOrderRequestData", PaymentModule.class, getClass().getClassLoader());
    prepaidCardInteractor = (Binding<PrepaidCardInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PaymentModule.class, getClass().getClassLoader());
    deleteOrderInteractor = (Binding<DeleteOrderInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteOrderInteractor", PaymentModule.class, getClass().getClassLoader());
    obtainCreditCardListInteractor = (Binding<ObtainCreditCardListInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", PaymentModule.class, getClass().getClassLoader());
    updateCreditCardInfoInteractor = (Binding<UpdateCreditCardInfoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", PaymentModule.class, getClass().getClassLoader());
    summaryGenerator = (Binding<PaymentSummaryGenerator>) linker.requestBinding("com.valviro.app.ui.utils.summary.PaymentSummaryGenerator", PaymentModule.class, getClass().getClassLoader());
    getTicketInteractor = (Binding<GetTicketInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetTicketInteractor", PaymentModule.class, getClass().getClassLoader());
    mapper = (Binding<UITicketDetailMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.UITicketDetailMapper", PaymentModule.class, getClass().getClassLoader());
    ticketPaymentInteractor = (Binding<TicketPaymentInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.TicketPaymentInteractor", PaymentModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadUserInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(countCampaignsEuroVIPSInteractor);
    getBindings.add(validateOrderInteractor);
    getBindings.add(confirmOrderInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(userTypePreference);
    getBindings.add(cardNumberPreference);
    getBindings.add(confirmOrderRequestData);
    getBindings.add(prepaidCardInteractor);
    getBindings.add(deleteOrderInteractor);
    getBindings.add(obtainCreditCardListInteractor);
    getBindings.add(updateCreditCardInfoInteractor);
    getBindings.add(summaryGenerator);
    getBindings.add(getTicketInteractor);
    getBindings.add(mapper);
    getBindings.add(ticketPaymentInteractor);
  }

  @Override
  public PaymentPresenter get() {
    return module.providePaymentPresenter(bus.get(), interactorExecutor.get(), loadUserInteractor.get(), sectionImagesInteractor.get(), countCampaignsEuroVIPSInteractor.get(), validateOrderInteractor.get(), confirmOrderInteractor.get(), userIdPreference.get(), userTypePreference.get(), cardNumberPreference.get(), confirmOrderRequestData.get(), prepaidCardInteractor.get(), deleteOrderInteractor.get(), obtainCreditCardListInteractor.get(), updateCreditCardInfoInteractor.get(), summaryGenerator.get(), getTicketInteractor.get(), mapper.get(), ticketPaymentInteractor.get());
  }
}
