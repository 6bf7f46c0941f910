/*
 * Supplies OrdersMenuPresenter instances to the dependency graph by calling the module's provide
 * method. attach must run first: it asks the Linker for the five dependency bindings and stores
 * them in fields. getDependencies reports those same five so the graph can link them. get pulls
 * one value from each and hands them to the module in the method's parameter order.
 */
package com.valviro.app.ui.order.ordermenu;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding} which implements {@link javax.inject.Provider}, so it
 * can be used to inject the dependencies of the {@code @Provides} method, and
 * can also be used itself as a {@code Provider} for the factory method's return
 * type.
 *
 * @see dagger.Provides
 */
public final class OrdersMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter extends ProvidesBinding<OrdersMenuPresenter> implements Provider<OrdersMenuPresenter> {
  /**
   * The module instance whose provideValviRoPresenter method get() calls.
   */
  private final OrdersMenuModule module;
  
  /**
   * Each of these five fields stays null until attach runs. get dereferences all of them, so
   * calling it earlier throws a NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  
  public OrdersMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter(OrdersMenuModule module) {
    // The binding is registered under the presenter's class name as its key. The false marks it as
    // not a singleton, so every get goes back to the module and builds a new presenter. The last
    // two arguments name the module and the method that provide it.
    super("com.valviro.app.ui.order.ordermenu.OrdersMenuPresenter", false, "com.valviro.app.ui.order.ordermenu.OrdersMenuModule", "provideValviRoPresenter");
    this.module = module;
    // Library mode lets the graph accept this binding even if nothing injects an
    // OrdersMenuPresenter.
    setLibrary(true);
  }
  
  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrdersMenuModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersMenuModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", OrdersMenuModule.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", OrdersMenuModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", OrdersMenuModule.class, getClass().getClassLoader());
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-bindings are reported, because the presenter's dependencies are passed as
    // arguments, not injected into its members.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
  }
  
  @Override
  public OrdersMenuPresenter get() {
    return module.provideValviRoPresenter(bus.get(), interactorExecutor.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get());
  }
}
