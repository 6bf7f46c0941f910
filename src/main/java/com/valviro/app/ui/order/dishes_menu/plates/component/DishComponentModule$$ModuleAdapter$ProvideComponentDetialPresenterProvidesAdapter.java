/*
 * Supplies ComponentDetailPresenter to the graph by calling the module's provider method. attach
 * resolves the Bus and mapper bindings, and getDependencies reports them as construction
 * dependencies. get pulls current values from both and passes them to
 * provideComponentDetialPresenter.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DishComponentModule$$ModuleAdapter$ProvideComponentDetialPresenterProvidesAdapter extends ProvidesBinding<ComponentDetailPresenter> implements Provider<ComponentDetailPresenter> {
  private final DishComponentModule module;

  private Binding<Bus> bus;

  private Binding<UIUnityOrderDishesMenuMapper> uiUnityOrderDishesMenuMapper;

  public DishComponentModule$$ModuleAdapter$ProvideComponentDetialPresenterProvidesAdapter(DishComponentModule module) {
    // Keyed by the presenter type, not a singleton, and tagged with the module and method name
    // that provide it.
    super("com.valviro.app.ui.order.dishes_menu.plates.component.ComponentDetailPresenter", false, "com.valviro.app.ui.order.dishes_menu.plates.component.DishComponentModule", "provideComponentDetialPresenter");

    this.module = module;

    // Matches library = true on the module.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DishComponentModule.class, getClass().getClassLoader());
    uiUnityOrderDishesMenuMapper = (Binding<UIUnityOrderDishesMenuMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper", DishComponentModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(uiUnityOrderDishesMenuMapper);
  }

  @Override
  public ComponentDetailPresenter get() {
    // The module method constructs a new presenter, so each call yields a separate instance.
    return module.provideComponentDetialPresenter(bus.get(), uiUnityOrderDishesMenuMapper.get());
  }
}
