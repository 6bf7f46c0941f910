/*
 * Supplies MapReservationMenuPresenter to the Dagger 1 object graph by calling
 * MapReservationMenuModule.providePrepaidCardPresenter. The linker first calls attach, which looks
 * up one binding for each of the method's five parameter types. getDependencies then reports those
 * bindings so the graph can check and prepare them. Only after that can get run: it pulls one
 * instance from each binding and passes them, in parameter order, to the module method. The module
 * instance held here supplies the view argument that the method adds on its own.
 */
package com.valviro.app.ui.mapreservation;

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
 * A manifestation of the {@code @Provides}-annotated
 * {@link MapReservationMenuModule#providePrepaidCardPresenter(com.squareup.otto.Bus, com.torravio.valviro.core.interactors.InteractorExecutor, com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor, com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor, com.valviro.app.domain.notifications.NotificationsGenerator)}
 * method.
 */
public final class MapReservationMenuModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter extends ProvidesBinding<MapReservationMenuPresenter>
    implements Provider<MapReservationMenuPresenter> {

  /**
   * Module whose method builds each presenter; it also carries the AlertNotificationView, which is
   * not among the bindings requested below.
   */
  private final MapReservationMenuModule module;
  /**
   * These binding fields stay null until attach runs, so calling get before attach throws a
   * NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;

  public MapReservationMenuModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(final MapReservationMenuModule module) {
    // Keyed by the presenter's class name and not a singleton (false); the module and method names
    // identify where this binding comes from.
    super("com.valviro.app.ui.mapreservation.MapReservationMenuPresenter", false, "com.valviro.app.ui.mapreservation.MapReservationMenuModule", "providePrepaidCardPresenter");
    this.module = module;
    // Marked as a library binding, matching library = true on the module, so it is not reported as
    // unused when nothing asks for the presenter.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Each key is a fully qualified class name. The module class is passed as the requester so
    // that link errors point at it, and the types are resolved with this adapter's class loader.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MapReservationMenuModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", MapReservationMenuModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", MapReservationMenuModule.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", MapReservationMenuModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", MapReservationMenuModule.class, getClass().getClassLoader());
  }

  /**
   * All five go into getBindings because each is needed to call the module method;
   * injectMembersBindings is left untouched because nothing here is member-injected.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
  }

  /**
   * Builds a new presenter on each call, since the binding is not a singleton; each get on a
   * dependency follows that dependency's own binding rules.
   */
  @Override public MapReservationMenuPresenter get() {
    return module.providePrepaidCardPresenter(bus.get(), interactorExecutor.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get());
  }
}
