/*
 * Dagger binding for ObtainCreditCardListInteractor, which needs only a bus and a
 * CreditCardListRequest. attach must resolve both bindings and the Interactor supertype binding
 * before get can construct the interactor and inject its inherited fields.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.CreditCardListRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link ObtainCreditCardListInteractor}.
 */
public final class ObtainCreditCardListInteractor$$InjectAdapter extends Binding<ObtainCreditCardListInteractor>
    implements MembersInjector<ObtainCreditCardListInteractor>, Provider<ObtainCreditCardListInteractor> {
  private Binding<Bus> bus;
  private Binding<CreditCardListRequest> request;
  /**
   * Covers only Interactor's injectable members and is used after construction, never to build an
   * instance.
   */
  private Binding<Interactor> supertype;

  public ObtainCreditCardListInteractor$$InjectAdapter() {
    // The second key names field injection for this class, and the false singleton flag makes each
    // get call return a new interactor.
    super("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", "members/com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", false, ObtainCreditCardListInteractor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ObtainCreditCardListInteractor.class, getClass().getClassLoader());
    request = (Binding<CreditCardListRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.CreditCardListRequest", ObtainCreditCardListInteractor.class, getClass().getClassLoader());
    // The members/ key links only the superclass's field injection, and the trailing flags relax
    // the link checks for it.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ObtainCreditCardListInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // Bus and request feed the constructor, so they go in the get set. The supertype feeds
    // injectMembers only.
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainCreditCardListInteractor get() {
    // Two constructor arguments, fetched in order: bus, then request.
    ObtainCreditCardListInteractor result = new ObtainCreditCardListInteractor(bus.get(), request.get());
    // Applied after construction, so inherited fields are set before the object is returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainCreditCardListInteractor object) {
    supertype.injectMembers(object);
  }
}
