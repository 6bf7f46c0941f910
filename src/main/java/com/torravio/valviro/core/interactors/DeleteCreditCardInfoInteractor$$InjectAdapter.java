/*
 * Lets Dagger build DeleteCreditCardInfoInteractor. attach looks up the Bus and the
 * DeleteCreditCardInfoRequest by their class-name keys, plus the members binding of Interactor.
 * getDependencies exposes them for graph validation. get builds the interactor from the first two
 * and then runs injectMembers, which only forwards to the superclass binding. The binding fields
 * are filled only by attach, so it must come first.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteCreditCardInfoInteractor$$InjectAdapter extends Binding<DeleteCreditCardInfoInteractor> implements MembersInjector<DeleteCreditCardInfoInteractor>, Provider<DeleteCreditCardInfoInteractor> {
  private Binding<Bus> bus;
  private Binding<DeleteCreditCardInfoRequest> request;
  private Binding<Interactor> supertype;

  public DeleteCreditCardInfoInteractor$$InjectAdapter() {
    // Provide key, members key, not singleton: every get returns a distinct interactor.
    super("com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor", "members/com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor", false, DeleteCreditCardInfoInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteCreditCardInfoInteractor.class, getClass().getClassLoader());
    request = (Binding<DeleteCreditCardInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest", DeleteCreditCardInfoInteractor.class, getClass().getClassLoader());
    // The extra false and true arguments let Interactor lack injectable fields and mark the lookup
    // as a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", DeleteCreditCardInfoInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The superclass binding is listed for members injection only, since it never constructs an
    // object.
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteCreditCardInfoInteractor get() {
    // The constructor receives resolved values, not bindings, so the request is fixed for the
    // interactor's lifetime.
    DeleteCreditCardInfoInteractor result = new DeleteCreditCardInfoInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteCreditCardInfoInteractor object) {
    supertype.injectMembers(object);
  }
}
