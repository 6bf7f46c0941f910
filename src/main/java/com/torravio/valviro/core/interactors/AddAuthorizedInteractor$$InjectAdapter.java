package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that builds {@link AddAuthorizedInteractor}
 * through its injectable constructor and injects its members.
 */
public final class AddAuthorizedInteractor$$InjectAdapter extends Binding<AddAuthorizedInteractor> implements MembersInjector<AddAuthorizedInteractor>, Provider<AddAuthorizedInteractor> {
  /**
   * Each field is filled by attach() and read by get() and injectMembers(), so attach must run
   * first.
   */
  private Binding<Bus> bus;
  private Binding<AddAuthorizedRequest> request;
  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;
  private Binding<Interactor> supertype;

  /**
   * Creates a new binding to inject members of {@link com.torravio.valviro.core.interactors.AddAuthorizedInteractor}.
   */
  public AddAuthorizedInteractor$$InjectAdapter() {
    // First key is used for provision, second for members injection. false means each get() builds
    // a new instance rather than a singleton.
    super("com.torravio.valviro.core.interactors.AddAuthorizedInteractor", "members/com.torravio.valviro.core.interactors.AddAuthorizedInteractor", false, AddAuthorizedInteractor.class);
  }

  /**
   * Links this binding with the objects it requires.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddAuthorizedInteractor.class, getClass().getClassLoader());
    request = (Binding<AddAuthorizedRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.AddAuthorizedRequest", AddAuthorizedInteractor.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>)linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", AddAuthorizedInteractor.class, getClass().getClassLoader());
    // false means Interactor need not declare any injected members. true marks it a library
    // binding.
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", AddAuthorizedInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverAuthorizedDataMapper);
    // The supertype goes into the members set, not getBindings. It is only used to inject fields
    // after construction, never to construct.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public AddAuthorizedInteractor get() {
    // Each constructor argument is resolved from its linked binding on every call.
    AddAuthorizedInteractor result = new AddAuthorizedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
    // Superclass members are injected only after the constructor returns, so the constructor
    // cannot rely on them.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members not injected by the constructor, but required by this
   * binding.
   */
  @Override
  public void injectMembers(AddAuthorizedInteractor object) {
    supertype.injectMembers(object);
  }

}
