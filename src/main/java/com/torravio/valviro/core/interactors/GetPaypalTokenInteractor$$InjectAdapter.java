/*
 * Dagger binding that creates GetPaypalTokenInteractor objects. attach looks up the bindings for
 * the Bus, the request and the Interactor members, and getDependencies reports them to the graph.
 * get builds the object with the resolved Bus and request, then injects the Interactor members
 * into it. attach must run before get or injectMembers, because the binding fields stay null until
 * it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.GetPaypalTokenRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetPaypalTokenInteractor$$InjectAdapter extends Binding<GetPaypalTokenInteractor>
    implements Provider<GetPaypalTokenInteractor>, MembersInjector<GetPaypalTokenInteractor> {
  private Binding<Bus> bus;
  private Binding<GetPaypalTokenRequest> request;
  private Binding<Interactor> supertype;

  public GetPaypalTokenInteractor$$InjectAdapter() {
    // The first key names the provider binding and the "members/" key names the members-injection
    // binding. false means the binding is not a singleton, so each get call builds a new
    // interactor.
    super("com.torravio.valviro.core.interactors.GetPaypalTokenInteractor", "members/com.torravio.valviro.core.interactors.GetPaypalTokenInteractor", false, GetPaypalTokenInteractor.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GetPaypalTokenInteractor.class, getClass().getClassLoader());
    request = (Binding<GetPaypalTokenRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetPaypalTokenRequest", GetPaypalTokenInteractor.class, getClass().getClassLoader());
    // The trailing false and true are mustHaveInjections and library, so Interactor is not
    // required to declare injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", GetPaypalTokenInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The Interactor binding goes into the members set, not the get set, because it only fills
    // fields of an object that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override public GetPaypalTokenInteractor get() {
    GetPaypalTokenInteractor result = new GetPaypalTokenInteractor(bus.get(), request.get());
    // Members are injected after construction, so Interactor's injected fields are set before the
    // caller gets the object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetPaypalTokenInteractor object) {
    supertype.injectMembers(object);
  }

}
