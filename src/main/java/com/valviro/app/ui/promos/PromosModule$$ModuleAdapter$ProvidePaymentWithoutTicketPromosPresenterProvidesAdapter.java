/*
 * Builds a PaymentWithoutTicketPromosPresenter for Dagger's runtime from seven dependencies via
 * PromosModule.providePaymentWithoutTicketPromosPresenter. attach must run first to fill the
 * Binding fields by string key. getDependencies then reports those fields to the graph, and get
 * finally unwraps them and calls the module. It requests the same seven keys as the
 * PromosBasicPresenter adapter, so both presenters draw on the same bindings, including the
 * PromosView returned by the shared module.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.payments_without_ticket.promos.PaymentWithoutTicketPromosPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<PaymentWithoutTicketPromosPresenter>} implementation which satisfies
 * requests by calling {@link PromosModule#providePaymentWithoutTicketPromosPresenter}
 * and setting dependent fields.
 */
public final class PromosModule$$ModuleAdapter$ProvidePaymentWithoutTicketPromosPresenterProvidesAdapter extends ProvidesBinding<PaymentWithoutTicketPromosPresenter> implements Provider<PaymentWithoutTicketPromosPresenter> {
  /**
   * The shared module instance; get delegates construction to it.
   */
  private final PromosModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadCampaignInteractor> loadCampaignInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<PromosView> promosView;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<SessionManager> sessionManager;

  public PromosModule$$ModuleAdapter$ProvidePaymentWithoutTicketPromosPresenterProvidesAdapter(PromosModule module) {
    // false marks the binding as not a singleton, so every get constructs a new presenter. The
    // last two strings name the module method that does the work.
    super("com.valviro.app.ui.payments_without_ticket.promos.PaymentWithoutTicketPromosPresenter", false, "com.valviro.app.ui.promos.PromosModule", "providePaymentWithoutTicketPromosPresenter");
    this.module = module;
    // Library status keeps Dagger from reporting this binding when nothing injects it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PromosModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PromosModule.class, getClass().getClassLoader());
    loadCampaignInteractor = (Binding<LoadCampaignInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", PromosModule.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PromosModule.class, getClass().getClassLoader());
    promosView = (Binding<PromosView>) linker.requestBinding("com.valviro.app.ui.promos.PromosView", PromosModule.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", PromosModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", PromosModule.class, getClass().getClassLoader());
  }

  /**
   * All seven Bindings are get-time dependencies. None are members-injection dependencies, since
   * construction happens inside the module method.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadCampaignInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(promosView);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(sessionManager);
  }

  @Override
  public PaymentWithoutTicketPromosPresenter get() {
    // Arguments follow providePaymentWithoutTicketPromosPresenter's parameter order: bus,
    // executor, campaign loader, user-id preference, view, mapper, session manager. This throws a
    // NullPointerException if attach has not run.
    return module.providePaymentWithoutTicketPromosPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), userIdPreference.get(), promosView.get(), uiCampaignsMapper.get(), sessionManager.get());
  }
}
