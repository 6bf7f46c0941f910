/*
 * Lets Dagger create and inject DeleteAuthorizedInteractor. attach resolves bindings for the Otto
 * Bus, for DeleteAuthorizedRequest and for the members of Interactor. getDependencies reports
 * those bindings so the object graph can check them. get passes the first two to the constructor
 * and then injects the Interactor members. attach must run before get or injectMembers, because
 * until then the binding fields are null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteAuthorizedInteractor$$InjectAdapter extends Binding<DeleteAuthorizedInteractor> implements MembersInjector<DeleteAuthorizedInteractor>, Provider<DeleteAuthorizedInteractor> {
  private Binding<Bus> bus;
  private Binding<DeleteAuthorizedRequest> request;
  private Binding<Interactor> supertype;

  public DeleteAuthorizedInteractor$$InjectAdapter() {
    // The first key is used when an instance is requested and the "members/" key when only field
    // injection is requested; false marks the binding as not a singleton, so each get builds a new
    // interactor.
    super("com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", "members/com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", false, DeleteAuthorizedInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteAuthorizedInteractor.class, getClass().getClassLoader());
    request = (Binding<DeleteAuthorizedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest", DeleteAuthorizedInteractor.class, getClass().getClassLoader());
    // Only the members of Interactor are injected, not a new instance. The trailing false and true
    // let Interactor have no @Inject fields and treat its binding as a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", DeleteAuthorizedInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The superclass binding goes in the members set, not the get set, because it is only used to
    // inject fields into an object that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteAuthorizedInteractor get() {
    // Each call makes a new interactor with its own request instance, so card number and user id
    // set on one are not seen by another.
    DeleteAuthorizedInteractor result = new DeleteAuthorizedInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteAuthorizedInteractor object) {
    supertype.injectMembers(object);
  }
}
