/*
 * Builds a FavouritesDelegate for the Dagger object graph from three other bindings. The linker
 * first calls attach, which resolves the executor and the two favourites interactors by key.
 * getDependencies then reports them for graph checks. get fetches an instance from each and passes
 * them to OrdersWizardModule.provideFavouritesDelegate. The three fields stay null until attach
 * runs, so get depends on the linker having attached this binding first.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrdersWizardModule$$ModuleAdapter$ProvideFavouritesDelegateProvidesAdapter extends ProvidesBinding<FavouritesDelegate> implements Provider<FavouritesDelegate> {
  private final OrdersWizardModule module;
  private Binding<InteractorExecutor> executor;
  private Binding<GetFavouritesInteractor> getFavouritesInteractor;
  private Binding<UpdateFavouriteStatusInteractor> removeFavouriteInteractor;

  public OrdersWizardModule$$ModuleAdapter$ProvideFavouritesDelegateProvidesAdapter(OrdersWizardModule module) {
    // The false argument leaves the binding unscoped, so every get builds a new delegate;
    // setLibrary(true) stops the graph from flagging it when nothing consumes it.
    super("com.valviro.app.ui.order.orders_wizard.FavouritesDelegate", false, "com.valviro.app.ui.order.orders_wizard.OrdersWizardModule", "provideFavouritesDelegate");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    executor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersWizardModule.class, getClass().getClassLoader());
    getFavouritesInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    removeFavouriteInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", OrdersWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(executor);
    getBindings.add(getFavouritesInteractor);
    getBindings.add(removeFavouriteInteractor);
  }

  @Override public FavouritesDelegate get() {
    // Argument order must match the module method's parameters: executor, get-favourites
    // interactor, then the status interactor.
    return module.provideFavouritesDelegate(executor.get(), getFavouritesInteractor.get(), removeFavouriteInteractor.get());
  }
}
