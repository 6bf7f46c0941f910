/*
 * Lets Dagger 1 build MapReservationMenuPresenter through its @Inject constructor. attach requests
 * a binding for each constructor parameter, plus a members-injection binding for the
 * AlertNotificationPresenter superclass. getDependencies splits these into a construction set and
 * a member-injection set. get calls the constructor with one instance from each parameter binding
 * and then runs the superclass member injection on the new object. Unlike the module route, this
 * route also takes the AlertNotificationView from the graph.
 */
package com.valviro.app.ui.mapreservation;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifestation of the {@link MapReservationMenuPresenter} class'
 * {@code @Inject}-annotated constructor.
 */
public final class MapReservationMenuPresenter$$InjectAdapter extends Binding<MapReservationMenuPresenter>
    implements Provider<MapReservationMenuPresenter>, MembersInjector<MapReservationMenuPresenter> {
  private Binding<Bus> bus;
  /**
   * Requested from the graph, so linking through this adapter needs some binding for
   * AlertNotificationView to exist.
   */
  private Binding<AlertNotificationView> alertNotificationView;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private Binding<AlertNotificationPresenter> supertype;

  public MapReservationMenuPresenter$$InjectAdapter() {
    // The provide key and the members key both name the presenter; false means the binding is not
    // a singleton.
    super("com.valviro.app.ui.mapreservation.MapReservationMenuPresenter", "members/com.valviro.app.ui.mapreservation.MapReservationMenuPresenter", false, MapReservationMenuPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MapReservationMenuPresenter.class, getClass().getClassLoader());
    alertNotificationView = (Binding<AlertNotificationView>) linker.requestBinding("com.valviro.app.ui.common.callback.AlertNotificationView", MapReservationMenuPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", MapReservationMenuPresenter.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", MapReservationMenuPresenter.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", MapReservationMenuPresenter.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", MapReservationMenuPresenter.class, getClass().getClassLoader());
    // The trailing false and true ask for a members binding that need not have injectable members
    // and counts as a library binding, so the superclass still links even if it declares no
    // @Inject fields.
    supertype = (Binding<AlertNotificationPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.AlertNotificationPresenter", MapReservationMenuPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings and the superclass members binding into
   * injectMembersBindings, matching the two steps of get.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(alertNotificationView);
    getBindings.add(interactorExecutor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
    injectMembersBindings.add(supertype);
  }

  @Override public MapReservationMenuPresenter get() {
    MapReservationMenuPresenter result = new MapReservationMenuPresenter(bus.get(), alertNotificationView.get(), interactorExecutor.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get());
    // Runs only after the constructor returns, so superclass fields are set on a fully built
    // object; skipping this call would leave them unset.
    injectMembers(result);
    return result;
  }

  /**
   * Only the superclass has members to inject; this class declares none of its own.
   */
  @Override public void injectMembers(MapReservationMenuPresenter object) {
    supertype.injectMembers(object);
  }

}
