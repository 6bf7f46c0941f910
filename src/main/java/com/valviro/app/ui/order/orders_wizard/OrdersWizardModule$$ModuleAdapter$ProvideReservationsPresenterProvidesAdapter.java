/*
 * Builds the OrdersWizardPresenter for the Dagger object graph from ten bindings: the event bus,
 * the interactor executor, five interactors, two delegates and an order-info mapper. attach
 * resolves each one by key through the linker, and getDependencies lists all ten for graph checks.
 * get then pulls one instance from each and hands them to
 * OrdersWizardModule.provideReservationsPresenter in that method's parameter order. Two of the
 * ten, FavouritesDelegate and FavouriteOrderMergeDelegate, are keyed to types this same module
 * provides, so linking this binding also pulls in their adapters.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrdersWizardModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter extends ProvidesBinding<OrdersWizardPresenter> implements Provider<OrdersWizardPresenter> {
  private final OrdersWizardModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetFavouritesInteractor> favouriteInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<FavouritesDelegate> favouritesDelegate;
  private Binding<UpdateFavouriteStatusInteractor> favouriteStatusInteractor;
  private Binding<GetUnityOrderInfoInteractor> getUnityOrderInfoInteractor;
  private Binding<FavouriteOrderMergeDelegate> favouriteOrderMergeDelegate;
  private Binding<GetUnityOrderDishesMenuInteractor> getUnityOrderDishesMenuInteractor;
  private Binding<UIUnityOrderInfoMapper> uiUnityOrderInfoMapper;

  public OrdersWizardModule$$ModuleAdapter$ProvideReservationsPresenterProvidesAdapter(OrdersWizardModule module) {
    // These strings must match the key under which OrdersWizardModule$$ModuleAdapter contributes
    // this adapter and the module's method name, which says reservations although it returns the
    // wizard presenter. The false argument marks the binding unscoped, so each get builds a new
    // presenter.
    super("com.valviro.app.ui.order.orders_wizard.OrdersWizardPresenter", false, "com.valviro.app.ui.order.orders_wizard.OrdersWizardModule", "provideReservationsPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name with no qualifier; the linker looks a binding up by
    // exactly this string, so renaming or moving a dependency type means changing the key too.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrdersWizardModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersWizardModule.class, getClass().getClassLoader());
    favouriteInteractor = (Binding<GetFavouritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    // This key and the FavouriteOrderMergeDelegate key resolve to types this module supplies
    // itself, through the sibling adapters registered next to this one.
    favouritesDelegate = (Binding<FavouritesDelegate>) linker.requestBinding("com.valviro.app.ui.order.orders_wizard.FavouritesDelegate", OrdersWizardModule.class, getClass().getClassLoader());
    favouriteStatusInteractor = (Binding<UpdateFavouriteStatusInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    getUnityOrderInfoInteractor = (Binding<GetUnityOrderInfoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    favouriteOrderMergeDelegate = (Binding<FavouriteOrderMergeDelegate>) linker.requestBinding("com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate", OrdersWizardModule.class, getClass().getClassLoader());
    getUnityOrderDishesMenuInteractor = (Binding<GetUnityOrderDishesMenuInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor", OrdersWizardModule.class, getClass().getClassLoader());
    uiUnityOrderInfoMapper = (Binding<UIUnityOrderInfoMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIUnityOrderInfoMapper", OrdersWizardModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every field that attach sets belongs in this set, so the graph's checks see the full list of
    // what the presenter requires.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(favouritesDelegate);
    getBindings.add(favouriteStatusInteractor);
    getBindings.add(getUnityOrderInfoInteractor);
    getBindings.add(favouriteOrderMergeDelegate);
    getBindings.add(getUnityOrderDishesMenuInteractor);
    getBindings.add(uiUnityOrderInfoMapper);
  }

  @Override public OrdersWizardPresenter get() {
    // Both delegate bindings are unscoped, so each presenter gets its own FavouritesDelegate and
    // FavouriteOrderMergeDelegate, and building the FavouritesDelegate in turn fetches its own
    // executor and interactors.
    return module.provideReservationsPresenter(bus.get(), interactorExecutor.get(), favouriteInteractor.get(), sectionsImagesInteractor.get(), favouritesDelegate.get(), favouriteStatusInteractor.get(), getUnityOrderInfoInteractor.get(), favouriteOrderMergeDelegate.get(), getUnityOrderDishesMenuInteractor.get(), uiUnityOrderInfoMapper.get());
  }
}
