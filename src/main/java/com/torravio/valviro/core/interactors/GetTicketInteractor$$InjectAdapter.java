/*
 * Dagger binding that creates GetTicketInteractor objects. attach resolves bindings for the Bus,
 * the ticket request, the ticket mapper and the Interactor members, and getDependencies reports
 * them. get passes the three resolved values to the constructor, then injects the Interactor
 * members. attach must come first, because every binding field is null until it runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.server.requests.GetTicketRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetTicketInteractor$$InjectAdapter extends Binding<GetTicketInteractor>
    implements Provider<GetTicketInteractor>, MembersInjector<GetTicketInteractor> {
  private Binding<Bus> bus;
  private Binding<GetTicketRequest> getTicketRequest;
  private Binding<ServerGetTicketMapper> mapper;
  private Binding<Interactor> supertype;

  public GetTicketInteractor$$InjectAdapter() {
    // The provider key and the "members/" key identify this binding; false marks it as not a
    // singleton, so each get builds a fresh interactor.
    super("com.torravio.valviro.core.interactors.GetTicketInteractor", "members/com.torravio.valviro.core.interactors.GetTicketInteractor", false, GetTicketInteractor.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GetTicketInteractor.class, getClass().getClassLoader());
    getTicketRequest = (Binding<GetTicketRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetTicketRequest", GetTicketInteractor.class, getClass().getClassLoader());
    mapper = (Binding<ServerGetTicketMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper", GetTicketInteractor.class, getClass().getClassLoader());
    // false and true are mustHaveInjections and library, so Interactor does not have to declare
    // injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", GetTicketInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getTicketRequest);
    getBindings.add(mapper);
    // Only the Interactor binding goes into the members set, because it fills fields after
    // construction instead of supplying a constructor argument.
    injectMembersBindings.add(supertype);
  }

  @Override public GetTicketInteractor get() {
    GetTicketInteractor result = new GetTicketInteractor(bus.get(), getTicketRequest.get(), mapper.get());
    // Injection runs after construction, so the Interactor fields are ready before the object is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetTicketInteractor object) {
    supertype.injectMembers(object);
  }

}
