/*
 * Dagger binding for ObtainAuthorizedInteractor. attach resolves the bus, the
 * ObtainAuthorizedRequest and the ServerAuthorizedDataMapper through the Linker, getDependencies
 * lists them for graph validation, and get builds the interactor and then applies Interactor's
 * member injection. Until attach has run, all four binding fields are null, so get and
 * injectMembers depend on it being called first.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link ObtainAuthorizedInteractor}.
 */
public final class ObtainAuthorizedInteractor$$InjectAdapter extends Binding<ObtainAuthorizedInteractor>
    implements MembersInjector<ObtainAuthorizedInteractor>, Provider<ObtainAuthorizedInteractor> {
  private Binding<Bus> bus;
  private Binding<ObtainAuthorizedRequest> request;
  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;
  /**
   * Supertype binding, used only to fill fields declared in Interactor. It does not take part in
   * construction.
   */
  private Binding<Interactor> supertype;

  public ObtainAuthorizedInteractor$$InjectAdapter() {
    // The members/ key identifies field injection for this class. The false singleton flag means
    // get returns a new instance every time.
    super("com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor", "members/com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor", false, ObtainAuthorizedInteractor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ObtainAuthorizedInteractor.class, getClass().getClassLoader());
    request = (Binding<ObtainAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest", ObtainAuthorizedInteractor.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", ObtainAuthorizedInteractor.class, getClass().getClassLoader());
    // Requested under the members/ key so only Interactor's field injection is linked. The
    // trailing false and true loosen the checks for this superclass binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ObtainAuthorizedInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAuthorizedDataMapper);
    // Constructor arguments are what get needs, and the supertype is what injectMembers needs,
    // which is why they go in separate sets.
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainAuthorizedInteractor get() {
    // Arguments follow the constructor's order: bus, request, mapper. Swapping them would not
    // compile, since the types differ.
    ObtainAuthorizedInteractor result = new ObtainAuthorizedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
    // Field injection happens after construction, so inherited members are ready before the object
    // is handed out.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainAuthorizedInteractor object) {
    supertype.injectMembers(object);
  }
}
