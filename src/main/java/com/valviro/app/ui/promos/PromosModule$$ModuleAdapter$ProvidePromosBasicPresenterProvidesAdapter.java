/*
 * Builds a PromosBasicPresenter for Dagger's runtime by calling
 * PromosModule.providePromosBasicPresenter with seven resolved dependencies. The Linker calls
 * attach to look up each Binding by key and getDependencies to learn them before get is ever
 * called. get then unwraps each Binding in parameter order.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.domain.mappers.UICampaignsMapper;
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
 * A {@code dagger.internal.Binding<PromosBasicPresenter>} implementation which satisfies
 * requests by calling {@link PromosModule#providePromosBasicPresenter}
 * and setting dependent fields.
 */
public final class PromosModule$$ModuleAdapter$ProvidePromosBasicPresenterProvidesAdapter extends ProvidesBinding<PromosBasicPresenter> implements Provider<PromosBasicPresenter> {
  /**
   * Supplied by PromosModule$$ModuleAdapter.getBindings, and shared with the adapter that returns
   * the module's PromosView.
   */
  private final PromosModule module;
  /**
   * Null until attach runs; the same holds for every Binding field below.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadCampaignInteractor> loadCampaignInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<PromosView> promosView;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<SessionManager> sessionManager;

  public PromosModule$$ModuleAdapter$ProvidePromosBasicPresenterProvidesAdapter(PromosModule module) {
    // Not a singleton, so each get yields a new PromosBasicPresenter from the module method.
    super("com.valviro.app.ui.promos.PromosBasicPresenter", false, "com.valviro.app.ui.promos.PromosModule", "providePromosBasicPresenter");
    this.module = module;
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
   * Reports the seven Bindings as needed for get. Nothing is added for members injection.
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
  public PromosBasicPresenter get() {
    // Argument positions must stay aligned with providePromosBasicPresenter. For example, the
    // fourth is the UserId StringPreference and the fifth the PromosView.
    return module.providePromosBasicPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), userIdPreference.get(), promosView.get(), uiCampaignsMapper.get(), sessionManager.get());
  }
}
