/*
 * Creates GcmBroadcastReceiver instances and fills their four injected fields from the dependency
 * graph. The Linker calls attach first to resolve one Binding per dependency by its class-name
 * key. getDependencies then reports those bindings for graph checks, and get or injectMembers read
 * them. injectMembers before attach finds the binding fields null and throws.
 */
package com.valviro.app.domain.notifications;

import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GcmBroadcastReceiver$$InjectAdapter extends Binding<GcmBroadcastReceiver>
    implements MembersInjector<GcmBroadcastReceiver>, Provider<GcmBroadcastReceiver> {
  private Binding<SaveRemoteAlertInteractor> saveRemoteAlertInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private Binding<Bus> bus;

  public GcmBroadcastReceiver$$InjectAdapter() {
    // The arguments are the key used to provide instances, the members-injection key, false so no
    // single instance is cached, and the class that requires these bindings.
    super("com.valviro.app.domain.notifications.GcmBroadcastReceiver", "members/com.valviro.app.domain.notifications.GcmBroadcastReceiver", false, GcmBroadcastReceiver.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key string must match the fully qualified name another binding is registered under, or
    // linking fails for that dependency.
    saveRemoteAlertInteractor = (Binding<SaveRemoteAlertInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor", GcmBroadcastReceiver.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", GcmBroadcastReceiver.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", GcmBroadcastReceiver.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GcmBroadcastReceiver.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into the get set, because the receiver is built
    // with its no-argument constructor and receives everything through fields.
    injectMembersBindings.add(saveRemoteAlertInteractor);
    injectMembersBindings.add(interactorExecutor);
    injectMembersBindings.add(notificationsGenerator);
    injectMembersBindings.add(bus);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public GcmBroadcastReceiver get() {
    // The receiver is built first and its fields are filled afterwards, so get returns a fully
    // populated instance.
    GcmBroadcastReceiver result = new GcmBroadcastReceiver();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(GcmBroadcastReceiver object) {
    // Each get() asks the linked binding for its value, so scoping is decided by those bindings
    // and not here.
    object.saveRemoteAlertInteractor = saveRemoteAlertInteractor.get();
    object.interactorExecutor = interactorExecutor.get();
    object.notificationsGenerator = notificationsGenerator.get();
    object.bus = bus.get();
  }

}
