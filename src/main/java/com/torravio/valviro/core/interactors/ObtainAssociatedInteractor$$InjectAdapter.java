/*
 * Lets Dagger build ObtainAssociatedInteractor. attach looks up, by key, the bindings for the bus,
 * the request and the mapper, and getDependencies reports them so the graph can be checked. get
 * then constructs the interactor from those bindings and runs Interactor's member injection on it.
 * attach has to run before get or injectMembers, because until then every binding field is null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;
import com.torravio.valviro.core.server.requests.AssociatedRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link ObtainAssociatedInteractor}.
 */
public final class ObtainAssociatedInteractor$$InjectAdapter extends Binding<ObtainAssociatedInteractor>
    implements MembersInjector<ObtainAssociatedInteractor>, Provider<ObtainAssociatedInteractor> {
  private Binding<Bus> bus;
  private Binding<AssociatedRequest> request;
  /**
   * Despite its name, this field holds the ServerAssociatedDataMapper binding, the third
   * constructor argument.
   */
  private Binding<ServerAssociatedDataMapper> serverAuthorizedDataMapper;
  /**
   * Binding for Interactor's injectable members. It is only used to inject the inherited fields,
   * never to construct an object.
   */
  private Binding<Interactor> supertype;

  public ObtainAssociatedInteractor$$InjectAdapter() {
    // The plain key serves get and the members/ key serves injectMembers. false is passed as the
    // singleton flag, so each get call builds a fresh interactor.
    super("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", "members/com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", false, ObtainAssociatedInteractor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ObtainAssociatedInteractor.class, getClass().getClassLoader());
    request = (Binding<AssociatedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.AssociatedRequest", ObtainAssociatedInteractor.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAssociatedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper", ObtainAssociatedInteractor.class, getClass().getClassLoader());
    // The members/ key asks only for Interactor's field injection, not for a constructor, and the
    // two trailing flags relax the link checks for this supertype binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ObtainAssociatedInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAuthorizedDataMapper);
    // The supertype goes in the members set because it is used only for field injection. The three
    // constructor arguments go in the get set because get needs them.
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainAssociatedInteractor get() {
    // Each dependency is fetched through its own binding, in constructor order: bus, request,
    // mapper.
    ObtainAssociatedInteractor result = new ObtainAssociatedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
    // Runs after construction, so the inherited fields are set before the caller receives the
    // object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainAssociatedInteractor object) {
    supertype.injectMembers(object);
  }
}
