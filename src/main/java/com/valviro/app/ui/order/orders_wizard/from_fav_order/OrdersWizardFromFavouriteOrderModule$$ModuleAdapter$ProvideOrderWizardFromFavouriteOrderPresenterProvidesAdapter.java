/*
 * Binding that supplies OrderWizardFromFavouriteOrderPresenter by calling the module's provider
 * method. attach looks up the four parameter bindings by key, and getDependencies reports them so
 * the graph can link and check them. get resolves each one and passes the values to the module,
 * which adds the view it holds. attach must run before get.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrdersWizardFromFavouriteOrderModule$$ModuleAdapter$ProvideOrderWizardFromFavouriteOrderPresenterProvidesAdapter extends ProvidesBinding<OrderWizardFromFavouriteOrderPresenter> implements Provider<OrderWizardFromFavouriteOrderPresenter> {
  private final OrdersWizardFromFavouriteOrderModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<FavouriteOrderMergeDelegate> favouriteOrderMergeDelegate;
  private Binding<GetUnityOrderDishesMenuInteractor> getUnityOrderDishesMenuInteractor;

  public OrdersWizardFromFavouriteOrderModule$$ModuleAdapter$ProvideOrderWizardFromFavouriteOrderPresenterProvidesAdapter(OrdersWizardFromFavouriteOrderModule module) {
    // The arguments are the provide key, a non-singleton flag, and the module and method names
    // that describe this binding.
    super("com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderPresenter", false, "com.valviro.app.ui.order.orders_wizard.from_fav_order.OrdersWizardFromFavouriteOrderModule", "provideOrderWizardFromFavouriteOrderPresenter");
    this.module = module;
    // Library mode matches the module's library = true, so an unused presenter binding is not
    // reported.
    setLibrary(true);
  }

  /**
   * Save references to the bindings we require so that we can gather them
   * to ask for their values.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each lookup names the module class as the requester, which identifies it when a binding
    // cannot be found.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrdersWizardFromFavouriteOrderModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersWizardFromFavouriteOrderModule.class, getClass().getClassLoader());
    favouriteOrderMergeDelegate = (Binding<FavouriteOrderMergeDelegate>) linker.requestBinding("com.valviro.app.ui.order.orders_wizard.FavouriteOrderMergeDelegate", OrdersWizardFromFavouriteOrderModule.class, getClass().getClassLoader());
    getUnityOrderDishesMenuInteractor = (Binding<GetUnityOrderDishesMenuInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor", OrdersWizardFromFavouriteOrderModule.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding for each parameter of the provider method.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // The parameters are needed as values to call the provider, so they go into getBindings, not
    // injectMembersBindings.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(favouriteOrderMergeDelegate);
    getBindings.add(getUnityOrderDishesMenuInteractor);
  }

  /**
   * Invoke the provide method backing this binding.
   */
  @Override public OrderWizardFromFavouriteOrderPresenter get() {
    // The argument order follows the provider method signature (bus, executor, delegate,
    // interactor), not the presenter constructor order.
    return module.provideOrderWizardFromFavouriteOrderPresenter(bus.get(), interactorExecutor.get(), favouriteOrderMergeDelegate.get(), getUnityOrderDishesMenuInteractor.get());
  }

}
