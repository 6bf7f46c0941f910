/*
 * Lets Dagger build PrepaidCardNotificationsPresenter through its @Inject constructor and run the
 * injection declared on AlertNotificationPresenter. attach resolves the six constructor bindings
 * and the superclass members binding. getDependencies files the six as construction needs and the
 * superclass binding as a member-injection need. get calls the constructor with the six values and
 * then injectMembers, which only forwards to the superclass injector. attach has to run before get
 * or injectMembers.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import com.valviro.app.domain.notifications.NotificationsGenerator;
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

public final class PrepaidCardNotificationsPresenter$$InjectAdapter extends Binding<PrepaidCardNotificationsPresenter> implements MembersInjector<PrepaidCardNotificationsPresenter>, Provider<PrepaidCardNotificationsPresenter> {
  /**
   * Each Binding field is set by attach and read by get or injectMembers.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardNotificationsView> prepaidCardNotificationsView;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  /**
   * Member injector for AlertNotificationPresenter, used for the fields inherited from it.
   */
  private Binding<AlertNotificationPresenter> supertype;

  public PrepaidCardNotificationsPresenter$$InjectAdapter() {
    // The provide key and the members key are for the same class; false means no caching, so each
    // get yields a fresh presenter.
    super("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsPresenter", "members/com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsPresenter", false, PrepaidCardNotificationsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    prepaidCardNotificationsView = (Binding<PrepaidCardNotificationsView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsView", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader());
    // mustHaveInjections set to false lets the superclass have no @Inject members; the last true
    // marks it as a library binding.
    supertype = (Binding<AlertNotificationPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.AlertNotificationPresenter", PrepaidCardNotificationsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardNotificationsView);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
    // Only the superclass binding is a member-injection need; the other six are used only to
    // construct the presenter.
    injectMembersBindings.add(supertype);
  }

  @Override public PrepaidCardNotificationsPresenter get() {
    // The argument order matches the constructor, with the delete interactor before the load
    // interactor, unlike the module's provider method.
    PrepaidCardNotificationsPresenter result = new PrepaidCardNotificationsPresenter(bus.get(), interactorExecutor.get(), prepaidCardNotificationsView.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PrepaidCardNotificationsPresenter object) {
    // The presenter class declares no injected fields of its own, so only the superclass's members
    // are set.
    supertype.injectMembers(object);
  }
}
