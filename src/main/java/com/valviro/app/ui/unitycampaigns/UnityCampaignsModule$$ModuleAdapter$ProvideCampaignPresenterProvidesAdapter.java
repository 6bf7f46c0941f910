/*
 * Dagger 1 binding that builds a UnityCampaignsPresenter by calling
 * UnityCampaignsModule.provideCampaignPresenter. attach must run before get, because it resolves
 * the five dependency bindings by key from the linker. getDependencies reports them for graph
 * checks, and get takes one instance from each and passes them to the module method. The binding
 * is NOT_SINGLETON, so each get call builds a new presenter.
 */
package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.promos.PromosView;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UnityCampaignsPresenter>} implementation which satisfies Dagger's
 * dependency injection requirements, but which also exposes methods to allow
 * the binding to be used by {@code ObjectGraph.injectStatics()} and
 * {@code ObjectGraph.get()}.
 */
public final  class UnityCampaignsModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter extends ProvidesBinding<UnityCampaignsPresenter> implements Provider<UnityCampaignsPresenter> {
  /**
   * The module instance whose provides method is invoked; it holds the PromosView.
   */
  private final UnityCampaignsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUnityCampaignsInteractor> loadCampaignInteractor;
  private Binding<PromosView> promosView;
  private Binding<UICampaignsMapper> uiCampaignsMapper;

  public UnityCampaignsModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter(UnityCampaignsModule module) {
    // This key must equal the string the module adapter contributes under and the one the activity
    // adapter requests, or the lookup fails.
    super("com.valviro.app.ui.unitycampaigns.UnityCampaignsPresenter", NOT_SINGLETON, "com.valviro.app.ui.unitycampaigns.UnityCampaignsModule", "provideCampaignPresenter");
    this.module = module;
    // Matches library = true on the module, so Dagger does not flag the binding as unused.
    setLibrary(true);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UnityCampaignsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", UnityCampaignsModule.class, getClass().getClassLoader());
    loadCampaignInteractor = (Binding<GetUnityCampaignsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", UnityCampaignsModule.class, getClass().getClassLoader());
    // Resolves to the module's provideHomeView binding, so the presenter receives the activity
    // passed to the module.
    promosView = (Binding<PromosView>) linker.requestBinding("com.valviro.app.ui.promos.PromosView", UnityCampaignsModule.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", UnityCampaignsModule.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in getBindings rather than injectMembersBindings because they are obtained with
    // get() as constructor arguments.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadCampaignInteractor);
    getBindings.add(promosView);
    getBindings.add(uiCampaignsMapper);
  }

  @Override
  public UnityCampaignsPresenter get() {
    // The argument order follows the provideCampaignPresenter parameters, and each dependency's
    // get() runs again on every call.
    return module.provideCampaignPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), promosView.get(), uiCampaignsMapper.get());
  }
}
