/*
 * Supplies a DeleteNotificationInteractor from the event bus, a DeleteNotificationRequest and a
 * ReadNewsPersister. attach resolves the three bindings, and getDependencies reports them for
 * graph validation. get invokes the module's provideDeleteNotificationInteractor with their
 * values. get relies on attach having run, because the fields start out null.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.server.requests.DeleteNotificationRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link DeleteNotificationInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteNotificationInteractorProvidesAdapter extends ProvidesBinding<DeleteNotificationInteractor> implements Provider<DeleteNotificationInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DeleteNotificationRequest> deleteNotificationRequest;
  /**
   * The binding for the ReadNewsPersister passed as the third argument; it is null until attach
   * runs.
   */
  private Binding<ReadNewsPersister> readNewsPersister;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteNotificationInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is unscoped, so each get() runs the module method again; setLibrary(true) below
    // keeps it out of unused-binding reports.
    super("com.torravio.valviro.core.interactors.DeleteNotificationInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteNotificationInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    deleteNotificationRequest = (Binding<DeleteNotificationRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteNotificationRequest", InteractorsModule.class, getClass().getClassLoader());
    readNewsPersister = (Binding<ReadNewsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing all three in getBindings lets the graph check that each one is bound before this
    // binding is used.
    getBindings.add(bus);
    getBindings.add(deleteNotificationRequest);
    getBindings.add(readNewsPersister);
  }

  @Override
  public DeleteNotificationInteractor get() {
    // The argument order matches provideDeleteNotificationInteractor: bus, then the request, then
    // the persister.
    return module.provideDeleteNotificationInteractor(bus.get(), deleteNotificationRequest.get(), readNewsPersister.get());
  }
}
