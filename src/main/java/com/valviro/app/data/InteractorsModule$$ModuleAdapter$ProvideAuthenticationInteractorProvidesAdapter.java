/*
 * Supplies an AuthenticationInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideAuthenticationInteractor with twelve dependencies. These are the Bus,
 * login, brands and personal-data requests, a brands persister, the session manager, a push token
 * provider, brand and user mappers, and three qualified preferences. attach resolves each binding
 * from its key string. getDependencies lists all twelve for the graph. get pulls one instance from
 * each and passes them positionally to the module. attach must run first, since every binding
 * field is null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.domain.mappers.ServerUserMapper;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideAuthenticationInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideAuthenticationInteractorProvidesAdapter extends ProvidesBinding<AuthenticationInteractor> implements Provider<AuthenticationInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<LoginRequest> loginRequest;

  private Binding<GetBrandsRequest> brandsRequest;

  private Binding<BrandsPersister> brandsPersister;

  private Binding<SessionManager> sessionManager;

  private Binding<PushTokenProvider> pushTokenProvider;

  private Binding<ServerBrandMapper> serverBrandMapper;

  private Binding<PersonalDataRequest> requestPersonalData;

  private Binding<ServerUserMapper> serverUserMapper;

  /**
   * The field is bound through the IsOwnership qualifier. An unqualified BooleanPreference key
   * would resolve to a different binding, if any.
   */
  private Binding<BooleanPreference> isOwnerShipPreference;

  /**
   * languagePref and countryPref share the StringPreference type. Only the qualifier in their keys
   * tells the graph which preference to inject into each.
   */
  private Binding<StringPreference> languagePref;

  private Binding<StringPreference> countryPref;

  public InteractorsModule$$ModuleAdapter$ProvideAuthenticationInteractorProvidesAdapter(InteractorsModule module) {
    // Non-singleton because of the false flag, so every get() creates a new
    // AuthenticationInteractor.
    super("com.torravio.valviro.core.interactors.AuthenticationInteractor", false, "com.valviro.app.data.InteractorsModule", "provideAuthenticationInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    loginRequest = (Binding<LoginRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoginRequest", InteractorsModule.class, getClass().getClassLoader());
    brandsRequest = (Binding<GetBrandsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetBrandsRequest", InteractorsModule.class, getClass().getClassLoader());
    // The key names the nested type BrandsPersister under AndroidAccessWrapper and must match the
    // form the graph uses for that binding.
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", InteractorsModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
    pushTokenProvider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", InteractorsModule.class, getClass().getClassLoader());
    serverBrandMapper = (Binding<ServerBrandMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerBrandMapper", InteractorsModule.class, getClass().getClassLoader());
    requestPersonalData = (Binding<PersonalDataRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PersonalDataRequest", InteractorsModule.class, getClass().getClassLoader());
    serverUserMapper = (Binding<ServerUserMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUserMapper", InteractorsModule.class, getClass().getClassLoader());
    // Qualified keys take the form "@Annotation()/type". Swapping the Language and Country
    // annotations in the next two lines would quietly exchange the two preferences without any
    // type error.
    isOwnerShipPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsOwnership()/com.torravio.valviro.core.data.preferences.BooleanPreference", InteractorsModule.class, getClass().getClassLoader());
    languagePref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Language()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    countryPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The order here does not matter for the set, but every field resolved in attach must be
    // added, or the graph cannot see that dependency when validating.
    getBindings.add(bus);
    getBindings.add(loginRequest);
    getBindings.add(brandsRequest);
    getBindings.add(brandsPersister);
    getBindings.add(sessionManager);
    getBindings.add(pushTokenProvider);
    getBindings.add(serverBrandMapper);
    getBindings.add(requestPersonalData);
    getBindings.add(serverUserMapper);
    getBindings.add(isOwnerShipPreference);
    getBindings.add(languagePref);
    getBindings.add(countryPref);
  }

  @Override
  public AuthenticationInteractor get() {
    // Twelve arguments are passed in the module method's parameter order. Because languagePref and
    // countryPref have the same type, exchanging their positions would still compile but give the
    // interactor swapped values.
    return module.provideAuthenticationInteractor(bus.get(), loginRequest.get(), brandsRequest.get(), brandsPersister.get(), sessionManager.get(), pushTokenProvider.get(), serverBrandMapper.get(), requestPersonalData.get(), serverUserMapper.get(), isOwnerShipPreference.get(), languagePref.get(), countryPref.get());
  }
}
