/*
 * Gives the object graph a RetrieveBrandsInteractor assembled by InteractorsModule from nine
 * collaborators. These are the Bus, login and brands requests, a brands persister, the session
 * manager, a push token provider, brand and user mappers, and a qualified boolean preference.
 * attach looks up each one by key, getDependencies reports the same nine, and get resolves them in
 * attach order and forwards them to the module. Adding or removing a module parameter means
 * changing the field list, attach, getDependencies and get together.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.domain.mappers.ServerUserMapper;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRetrieveBrandsInteractorProvidesAdapter
    extends ProvidesBinding<RetrieveBrandsInteractor>
    implements Provider<RetrieveBrandsInteractor>
{
  private Binding<BrandsPersister> brandsPersister;
  private Binding<GetBrandsRequest> brandsRequest;
  private Binding<Bus> bus;
  private Binding<BooleanPreference> isOwnerShipPreference;
  private Binding<LoginRequest> loginRequest;
  private Binding<PushTokenProvider> provider;
  private Binding<ServerBrandMapper> serverBrandMapper;
  private Binding<ServerUserMapper> serverUserMapper;
  private Binding<SessionManager> sessionManager;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRetrieveBrandsInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.RetrieveBrandsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRetrieveBrandsInteractor");
    this.module = module;
    // With the library flag set, an unused binding does not trigger an error in full-graph checks.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    loginRequest = (Binding<LoginRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoginRequest", InteractorsModule.class, getClass().getClassLoader());
    brandsRequest = (Binding<GetBrandsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetBrandsRequest", InteractorsModule.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", InteractorsModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
    // The field is named provider but holds the PushTokenProvider binding, which is the sixth
    // argument in get.
    provider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", InteractorsModule.class, getClass().getClassLoader());
    serverBrandMapper = (Binding<ServerBrandMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerBrandMapper", InteractorsModule.class, getClass().getClassLoader());
    serverUserMapper = (Binding<ServerUserMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUserMapper", InteractorsModule.class, getClass().getClassLoader());
    // Qualified key: the @IsOwnership() prefix before the slash selects the binding annotated with
    // that qualifier, and the empty parentheses show the annotation carries no members.
    isOwnerShipPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsOwnership()/com.torravio.valviro.core.data.preferences.BooleanPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loginRequest);
    getBindings.add(brandsRequest);
    getBindings.add(brandsPersister);
    getBindings.add(sessionManager);
    getBindings.add(provider);
    getBindings.add(serverBrandMapper);
    getBindings.add(serverUserMapper);
    getBindings.add(isOwnerShipPreference);
  }

  @Override
  public RetrieveBrandsInteractor get() {
    // Each call resolves all nine bindings afresh and invokes the module again, because the
    // binding is not a singleton. It fails with NullPointerException if attach has not run.
    return module.provideRetrieveBrandsInteractor(bus.get(), loginRequest.get(), brandsRequest.get(), brandsPersister.get(), sessionManager.get(), provider.get(), serverBrandMapper.get(), serverUserMapper.get(), isOwnerShipPreference.get());
  }
}
