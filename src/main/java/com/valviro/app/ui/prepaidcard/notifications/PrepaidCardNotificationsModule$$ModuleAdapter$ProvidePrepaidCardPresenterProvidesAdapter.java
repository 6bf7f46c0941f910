/*
 * Supplies PrepaidCardNotificationsPresenter from the module's providePrepaidCardPresenter method.
 * attach resolves the six bindings the method takes, and getDependencies lists them all as
 * construction dependencies. get reads each one and passes them to the module in the method's
 * parameter order. attach must have run before get, since get dereferences the fields it sets.
 */
package com.valviro.app.ui.prepaidcard.notifications;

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

public final class PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter extends ProvidesBinding<PrepaidCardNotificationsPresenter> implements Provider<PrepaidCardNotificationsPresenter> {
  /**
   * Filled in by attach and null until then.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardNotificationsView> prepaidCardNotificationsView;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private final PrepaidCardNotificationsModule module;

  public PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(PrepaidCardNotificationsModule module) {
    // Not a singleton, so each get builds a new presenter; the module and method names identify
    // where the value comes from.
    super("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsPresenter", false, "com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsModule", "providePrepaidCardPresenter");
    this.module = module;
    // Marks the binding as a library binding, so it is not flagged when nothing in the graph uses
    // it.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
    // This key is met by the sibling view binding in the same module, which returns the activity
    // handed to the module.
    prepaidCardNotificationsView = (Binding<PrepaidCardNotificationsView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsView", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", PrepaidCardNotificationsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into getBindings because get needs their values; none of them is a
    // member-injection need.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardNotificationsView);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
  }

  @Override
  public PrepaidCardNotificationsPresenter get() {
    // The order follows the module method, with the load interactor before the delete interactor;
    // the module swaps them back for the presenter constructor.
    return module.providePrepaidCardPresenter(bus.get(), interactorExecutor.get(), prepaidCardNotificationsView.get(), loadLocalAlertsInteractor.get(), deleteLocalAlertsInteractor.get(), notificationsGenerator.get());
  }
}
