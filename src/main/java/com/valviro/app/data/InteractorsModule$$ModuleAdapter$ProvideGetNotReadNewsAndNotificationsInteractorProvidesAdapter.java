/*
 * Supplies GetNotReadNewsAndNotificationsInteractor to the Dagger graph by combining the Bus, a
 * GetSummaryOfNewsAndNotificationsRequest and a ReadNewsPersister. attach must run first, because
 * it asks the Linker for those three bindings and stores them in the fields. getDependencies then
 * reports them so the graph can be validated. get resolves each binding and passes the results to
 * InteractorsModule.provideGetNotReadNewsAndNotificationsInteractor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor;
import com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetNotReadNewsAndNotificationsInteractorProvidesAdapter extends ProvidesBinding<GetNotReadNewsAndNotificationsInteractor> implements Provider<GetNotReadNewsAndNotificationsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetSummaryOfNewsAndNotificationsRequest> getSummaryOfNewsAndNotificationsRequest;
  private Binding<ReadNewsPersister> readNewsPersister;

  public InteractorsModule$$ModuleAdapter$ProvideGetNotReadNewsAndNotificationsInteractorProvidesAdapter(InteractorsModule module) {
    // false means unscoped: this binding holds no instance, so get calls the module method each
    // time. setLibrary(true) exempts the binding from the unused-binding check.
    super("com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetNotReadNewsAndNotificationsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    getSummaryOfNewsAndNotificationsRequest = (Binding<GetSummaryOfNewsAndNotificationsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest", InteractorsModule.class, getClass().getClassLoader());
    readNewsPersister = (Binding<ReadNewsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Listing every binding that get uses lets the graph validator catch a missing or circular
    // dependency before any instance is requested.
    getBindings.add(getSummaryOfNewsAndNotificationsRequest);
    getBindings.add(readNewsPersister);
  }

  @Override 
  public GetNotReadNewsAndNotificationsInteractor get() {
    // The three resolved values are passed in the order the module method declares them: bus,
    // summary request, then persister.
    return module.provideGetNotReadNewsAndNotificationsInteractor(bus.get(), getSummaryOfNewsAndNotificationsRequest.get(), readNewsPersister.get());
  }
}
