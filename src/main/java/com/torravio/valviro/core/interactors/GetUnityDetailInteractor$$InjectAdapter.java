/*
 * Dagger binding that creates GetUnityDetailInteractor objects. attach resolves bindings for the
 * Bus, the detail request, the detail mapper and the Interactor members, and getDependencies
 * reports those bindings. get builds the interactor from the three resolved values and then
 * injects its Interactor members. attach has to run before get or injectMembers, because every
 * binding field is null until it runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;
import com.torravio.valviro.core.server.requests.GetUnityDetailRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetUnityDetailInteractor$$InjectAdapter extends Binding<GetUnityDetailInteractor>
    implements Provider<GetUnityDetailInteractor>, MembersInjector<GetUnityDetailInteractor> {
  private Binding<Bus> bus;
  private Binding<GetUnityDetailRequest> getUnityDetailRequest;
  private Binding<ServerGetUnityDetailMapper> mapper;
  private Binding<Interactor> supertype;

  public GetUnityDetailInteractor$$InjectAdapter() {
    // The provider key and the "members/" key identify this binding; false marks it as not a
    // singleton, so get returns a new interactor each time.
    super("com.torravio.valviro.core.interactors.GetUnityDetailInteractor", "members/com.torravio.valviro.core.interactors.GetUnityDetailInteractor", false, GetUnityDetailInteractor.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GetUnityDetailInteractor.class, getClass().getClassLoader());
    getUnityDetailRequest = (Binding<GetUnityDetailRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityDetailRequest", GetUnityDetailInteractor.class, getClass().getClassLoader());
    mapper = (Binding<ServerGetUnityDetailMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper", GetUnityDetailInteractor.class, getClass().getClassLoader());
    // false and true are mustHaveInjections and library, so Interactor is not required to have
    // injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", GetUnityDetailInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getUnityDetailRequest);
    getBindings.add(mapper);
    // The Interactor binding is put in the members set, because it fills fields after construction
    // instead of supplying a constructor argument.
    injectMembersBindings.add(supertype);
  }

  @Override public GetUnityDetailInteractor get() {
    GetUnityDetailInteractor result = new GetUnityDetailInteractor(bus.get(), getUnityDetailRequest.get(), mapper.get());
    // Injection runs after construction, so the Interactor fields are ready before the caller gets
    // the object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetUnityDetailInteractor object) {
    supertype.injectMembers(object);
  }

}
