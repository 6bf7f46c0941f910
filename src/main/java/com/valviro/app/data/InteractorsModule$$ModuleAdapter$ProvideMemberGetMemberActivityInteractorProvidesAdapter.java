/*
 * Exposes provideMemberGetMemberActivityInteractor as the unscoped binding for
 * MemberGetMemberActivityInteractor, built from a Bus, a MemberGetMemberRequest and a
 * MemberGetMemberMapper. The linker calls attach to resolve the three bindings by their fully
 * qualified keys. getDependencies hands all three to the graph, so a missing binding shows up
 * during validation rather than at first use. get() asks each binding for a value and passes the
 * values to the module method. Because the constructor passes false as the singleton flag, each
 * get() returns a new interactor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.server.requests.MemberGetMemberRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter
    extends ProvidesBinding<MemberGetMemberActivityInteractor>
    implements Provider<MemberGetMemberActivityInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<MemberGetMemberRequest> memberGetMemberRequest;
  private Binding<MemberGetMemberMapper> memberGetMemberMapper;

  public InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the key of the bound type, the singleton flag, the module class and the
    // provider method name; the last two record where the binding comes from.
    super("com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", false, "com.valviro.app.data.InteractorsModule", "provideMemberGetMemberActivityInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    memberGetMemberRequest = (Binding<MemberGetMemberRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.MemberGetMemberRequest", InteractorsModule.class, getClass().getClassLoader());
    memberGetMemberMapper = (Binding<MemberGetMemberMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(memberGetMemberRequest);
    getBindings.add(memberGetMemberMapper);
  }

  @Override
  public MemberGetMemberActivityInteractor get() {
    // Each dependency's get() runs at this point, so every new interactor receives whatever
    // instances those bindings yield at the moment of the call.
    return module.provideMemberGetMemberActivityInteractor(bus.get(), memberGetMemberRequest.get(), memberGetMemberMapper.get());
  }
}
