/*
 * Supplies DishesMenuPresenter to the Dagger object graph by calling the provider method of
 * DishesMenuModule. The linker first calls attach, which looks up one binding for each of the six
 * presenter dependencies by its fully qualified type name. getDependencies then reports those
 * bindings so the graph can check and link them. Only after that may get() run: it pulls an
 * instance from each binding and hands them to the module in parameter order.
 */
package com.valviro.app.ui.order.dishes_menu;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DishesMenuModule$$ModuleAdapter$ProvideDishesMenuFamiliesPresenterProvidesAdapter
    extends ProvidesBinding<DishesMenuPresenter> implements Provider<DishesMenuPresenter> {
  private final DishesMenuModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUnityOrderDishesMenuInteractor> getUnityOrderDishesMenuInteractor;
  private Binding<DeleteOrderInteractor> deleteOrderInteractor;
  private Binding<UIUnityOrderDishesMenuMapper> uiUnityOrderDishesMenuMapper;
  private Binding<CustoBurgerDishManager> custoBurgerDishManager;

  public DishesMenuModule$$ModuleAdapter$ProvideDishesMenuFamiliesPresenterProvidesAdapter(
      DishesMenuModule module) {
    // The key is the presenter's type name, and false marks the binding as not a singleton, so
    // every get() builds a new presenter. setLibrary(true) keeps the graph from reporting this
    // binding when nothing injects it.
    super("com.valviro.app.ui.order.dishes_menu.DishesMenuPresenter", false, "com.valviro.app.ui.order.dishes_menu.DishesMenuModule", "provideDishesMenuFamiliesPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key must name a type the graph can provide; DishesMenuModule is passed as the class
    // that requires it, and the class loader is used to find the binding.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DishesMenuModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", DishesMenuModule.class, getClass().getClassLoader());
    getUnityOrderDishesMenuInteractor = (Binding<GetUnityOrderDishesMenuInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor", DishesMenuModule.class, getClass().getClassLoader());
    deleteOrderInteractor = (Binding<DeleteOrderInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteOrderInteractor", DishesMenuModule.class, getClass().getClassLoader());
    uiUnityOrderDishesMenuMapper = (Binding<UIUnityOrderDishesMenuMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper", DishesMenuModule.class, getClass().getClassLoader());
    custoBurgerDishManager = (Binding<CustoBurgerDishManager>) linker.requestBinding("com.valviro.app.ui.order.dishes_menu.CustoBurgerDishManager", DishesMenuModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-time dependencies are listed here, because the presenter is built through a
    // provider method and needs no members injection.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getUnityOrderDishesMenuInteractor);
    getBindings.add(deleteOrderInteractor);
    getBindings.add(uiUnityOrderDishesMenuMapper);
    getBindings.add(custoBurgerDishManager);
  }

  @Override
  public DishesMenuPresenter get() {
    // The argument order must match the parameters of provideDishesMenuFamiliesPresenter, because
    // the types alone do not line the values up.
    return module.provideDishesMenuFamiliesPresenter(bus.get(), interactorExecutor.get(), getUnityOrderDishesMenuInteractor.get(), deleteOrderInteractor.get(), uiUnityOrderDishesMenuMapper.get(), custoBurgerDishManager.get());
  }
}
