/*
 * Exposes InteractorsModule.provideObtainAssociatedInteractor as the unscoped binding for
 * ObtainAssociatedInteractor, built from a Bus, an AssociatedRequest and a
 * ServerAssociatedDataMapper. The linker calls attach once to resolve the three bindings by key.
 * getDependencies reports them so the graph can validate them before use, and get() fetches a
 * value from each and passes all three to the module method. get() depends on attach having run,
 * since the binding fields are assigned only there.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.server.requests.AssociatedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideObtainAssociatedInteractorProvidesAdapter
    extends ProvidesBinding<ObtainAssociatedInteractor>
    implements Provider<ObtainAssociatedInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  /**
   * The field name is short, but the key given in attach fixes its type as AssociatedRequest.
   */
  private Binding<AssociatedRequest> request;
  private Binding<ServerAssociatedDataMapper> serverAssociatedDataMapper;

  public InteractorsModule$$ModuleAdapter$ProvideObtainAssociatedInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", false, "com.valviro.app.data.InteractorsModule", "provideObtainAssociatedInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<AssociatedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AssociatedRequest", InteractorsModule.class, getClass().getClassLoader());
    serverAssociatedDataMapper = (Binding<ServerAssociatedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into getBindings because each one is passed to the provider method;
    // injectMembersBindings stays untouched.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAssociatedDataMapper);
  }

  @Override
  public ObtainAssociatedInteractor get() {
    // The argument order is bus, request, then mapper, matching the module method; if the
    // parameters are reordered there, this call must be reordered as well.
    return module.provideObtainAssociatedInteractor(bus.get(), request.get(), serverAssociatedDataMapper.get());
  }
}
