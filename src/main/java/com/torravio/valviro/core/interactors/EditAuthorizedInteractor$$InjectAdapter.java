/*
 * Lets Dagger build EditAuthorizedInteractor. attach resolves the bus, request and mapper bindings
 * and the members binding of Interactor, and getDependencies reports them to the object graph. get
 * calls the three-argument constructor and then applies the Interactor members injection to the
 * new object. The binding fields stay null until attach has run, so get and injectMembers rely on
 * the linker calling attach first, or they fail with a NullPointerException.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditAuthorizedInteractor$$InjectAdapter extends Binding<EditAuthorizedInteractor> implements MembersInjector<EditAuthorizedInteractor>, Provider<EditAuthorizedInteractor> {
  private Binding<Bus> bus;
  private Binding<EditAuthorizedRequest> request;
  private Binding<ServerAuthorizedDataMapper> serverAuthorizedDataMapper;
  private Binding<Interactor> supertype;

  public EditAuthorizedInteractor$$InjectAdapter() {
    // The first key names the provided type and the second names its members. The false flag marks
    // the binding as not a singleton, so each get builds a fresh interactor.
    super("com.torravio.valviro.core.interactors.EditAuthorizedInteractor", "members/com.torravio.valviro.core.interactors.EditAuthorizedInteractor", false, com.torravio.valviro.core.interactors.EditAuthorizedInteractor.class);
  }

  /**
   * Used internally link bindings/provides together.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.interactors.EditAuthorizedInteractor.class, getClass().getClassLoader());
    request = (Binding<EditAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.EditAuthorizedRequest", com.torravio.valviro.core.interactors.EditAuthorizedInteractor.class, getClass().getClassLoader());
    serverAuthorizedDataMapper = (Binding<ServerAuthorizedDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper", com.torravio.valviro.core.interactors.EditAuthorizedInteractor.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so only field injection declared on
    // Interactor is applied through it. The two extra flags let that binding exist even when it
    // has no injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", com.torravio.valviro.core.interactors.EditAuthorizedInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(bus);
    get.add(request);
    get.add(serverAuthorizedDataMapper);
    // Constructor arguments go into the get set, while the supertype goes into the members set
    // because it is used only to inject fields.
    injectMembers.add(supertype);
  }

  /**
   * Used internally to inject and provide the requested object.
   */
  @Override
  public EditAuthorizedInteractor get() {
    EditAuthorizedInteractor result = new EditAuthorizedInteractor(bus.get(), request.get(), serverAuthorizedDataMapper.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on an instance that was not created via Dagger.
   */
  @Override
  public void injectMembers(EditAuthorizedInteractor object) {
    supertype.injectMembers(object);
  }
}
