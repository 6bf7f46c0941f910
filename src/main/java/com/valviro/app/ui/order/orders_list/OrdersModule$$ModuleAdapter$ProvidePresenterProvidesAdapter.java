/*
 * Supplies OrdersPresenter instances to the object graph by calling OrdersModule.providePresenter.
 * attach must run first: it asks the Linker for one binding per parameter, each keyed by the
 * type's fully qualified name. getDependencies reports the same six bindings so the graph can
 * check and resolve them. get then takes one value from each binding and passes them in the
 * parameter order of providePresenter.
 */
package com.valviro.app.ui.order.orders_list;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetOrdersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for the {@code @Provides} method providePresenter of OrdersModule.
 */
public final class OrdersModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<OrdersPresenter> implements Provider<OrdersPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetOrdersInteractor> getOrdersInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<UIOrdersMapper> mapper;
  /**
   * Module instance whose providePresenter does the construction; it carries the view the
   * presenter will drive.
   */
  private final OrdersModule module;

  public OrdersModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(OrdersModule module) {
    // The key is the presenter type, and false marks the binding as not a singleton, so each get
    // call builds a new presenter.
    super("com.valviro.app.ui.order.orders_list.OrdersPresenter", false, "com.valviro.app.ui.order.orders_list.OrdersModule", "providePresenter");
    this.module = module;
    // Marks the binding as library, so it is not reported when nothing in the graph uses it.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrdersModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersModule.class, getClass().getClassLoader());
    getOrdersInteractor = (Binding<GetOrdersInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetOrdersInteractor", OrdersModule.class, getClass().getClassLoader());
    // The key's prefix carries the UserId qualifier, so only a StringPreference bound with that
    // annotation matches, not a plain StringPreference.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", OrdersModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", OrdersModule.class, getClass().getClassLoader());
    mapper = (Binding<UIOrdersMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.UIOrdersMapper", OrdersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getOrdersInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(mapper);
  }

  @Override
  public OrdersPresenter get() {
    // The binding fields stay null until attach has run, and the argument order here must match
    // providePresenter's signature.
    return module.providePresenter(bus.get(), interactorExecutor.get(), getOrdersInteractor.get(), userIdPreference.get(), deleteLocalAlertsInteractor.get(), mapper.get());
  }
}
