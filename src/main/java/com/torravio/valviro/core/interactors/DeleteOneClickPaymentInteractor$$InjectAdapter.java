/*
 * Lets Dagger construct DeleteOneClickPaymentInteractor. attach requests bindings for the Bus, for
 * DeleteOneClickPaymentRequest and for Interactor's members. getDependencies reports them so a
 * missing binding is caught when the graph is validated. get calls the two-argument constructor
 * and then injects the superclass members. get and injectMembers rely on attach having filled the
 * three fields.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeleteOneClickPaymentInteractor$$InjectAdapter extends Binding<DeleteOneClickPaymentInteractor> implements MembersInjector<DeleteOneClickPaymentInteractor>, Provider<DeleteOneClickPaymentInteractor> {
  private Binding<Bus> bus;
  private Binding<DeleteOneClickPaymentRequest> request;
  private Binding<Interactor> supertype;

  public DeleteOneClickPaymentInteractor$$InjectAdapter() {
    // False means unscoped, so every injection point receives a new interactor and a new request.
    super("com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor", "members/com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor", false, DeleteOneClickPaymentInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteOneClickPaymentInteractor.class, getClass().getClassLoader());
    request = (Binding<DeleteOneClickPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", DeleteOneClickPaymentInteractor.class, getClass().getClassLoader());
    // The members binding of Interactor is used for field injection only; false allows it to have
    // no @Inject fields, and true marks it a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", DeleteOneClickPaymentInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // Only the superclass goes in the members-injection set, because this interactor itself is
    // built through its constructor.
    injectMembersBindings.add(supertype);
  }

  @Override
  public DeleteOneClickPaymentInteractor get() {
    DeleteOneClickPaymentInteractor result = new DeleteOneClickPaymentInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteOneClickPaymentInteractor object) {
    // Only superclass fields are injected; the constructor has already set everything this class
    // declares.
    supertype.injectMembers(object);
  }
}
