/*
 * Builds a SendQrInteractor for the Dagger graph from the Otto bus, a SendQrRequest and a
 * ServerSendQrDataMapper, resolving them through linked bindings. The fields stay null until
 * attach runs, so get() depends on the linker having attached this binding first.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.torravio.valviro.core.server.requests.SendQrRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSendQrInteractorProvidesAdapter extends ProvidesBinding<SendQrInteractor> implements Provider<SendQrInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<SendQrRequest> sendQrRequest;
  private Binding<ServerSendQrDataMapper> serverSendQrDataMapper;

  public InteractorsModule$$ModuleAdapter$ProvideSendQrInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag means the interactor is not held as a singleton. Each get() asks the module
    // for the interactor again.
    super("com.torravio.valviro.core.interactors.SendQrInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSendQrInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The requested keys are plain class names, so this binding takes the unqualified Bus, request
    // and mapper.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    sendQrRequest = (Binding<SendQrRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.SendQrRequest", InteractorsModule.class, getClass().getClassLoader());
    // The cast is unchecked and holds only because the key names the same type. If the two
    // disagree, the failure shows up as a ClassCastException when get() passes the value on.
    serverSendQrDataMapper = (Binding<ServerSendQrDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This list must match what get() reads so that validation can see the full set of
    // dependencies.
    getBindings.add(bus);
    getBindings.add(sendQrRequest);
    getBindings.add(serverSendQrDataMapper);
  }

  @Override
  public SendQrInteractor get() {
    // The argument order must match the parameter order of provideSendQrInteractor.
    return module.provideSendQrInteractor(bus.get(), sendQrRequest.get(), serverSendQrDataMapper.get());
  }
}
