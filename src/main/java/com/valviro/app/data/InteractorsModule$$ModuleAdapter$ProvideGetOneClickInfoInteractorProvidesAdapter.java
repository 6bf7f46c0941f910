/*
 * Provides GetOneClickInfoInteractor to Dagger by wiring a Bus, a GetOneClickInfoRequest and a
 * ServerGetInfoOneClickMapper into InteractorsModule.provideGetOneClickInfoInteractor. During
 * linking, attach looks up the three bindings and getDependencies reports them for validation. At
 * injection time, get resolves each binding and forwards the values to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper;
import com.torravio.valviro.core.interactors.GetOneClickInfoInteractor;
import com.torravio.valviro.core.server.requests.GetOneClickInfoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetOneClickInfoInteractorProvidesAdapter extends ProvidesBinding<GetOneClickInfoInteractor> implements Provider<GetOneClickInfoInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetOneClickInfoRequest> getOneClickInfoRequest;
  /**
   * Mapper binding, kept from attach until get so that the mapper instance is looked up on each
   * call.
   */
  private Binding<ServerGetInfoOneClickMapper> serverGetInfoOneClickMapper;

  public InteractorsModule$$ModuleAdapter$ProvideGetOneClickInfoInteractorProvidesAdapter(InteractorsModule module) {
    // Not a singleton binding: each get call produces the result of a fresh module call. Marking
    // it as a library binding stops the full-graph check from flagging it when nothing injects it.
    super("com.torravio.valviro.core.interactors.GetOneClickInfoInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetOneClickInfoInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    getOneClickInfoRequest = (Binding<GetOneClickInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetOneClickInfoRequest", InteractorsModule.class, getClass().getClassLoader());
    serverGetInfoOneClickMapper = (Binding<ServerGetInfoOneClickMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getOneClickInfoRequest);
    // injectMembersBindings receives nothing because no members are injected here; all the inputs
    // flow through the module method's parameters.
    getBindings.add(serverGetInfoOneClickMapper);
  }

  @Override 
  public GetOneClickInfoInteractor get() {
    // Throws NullPointerException if called before attach, since all three binding fields are
    // still null.
    return module.provideGetOneClickInfoInteractor(bus.get(), getOneClickInfoRequest.get(), serverGetInfoOneClickMapper.get());
  }
}
