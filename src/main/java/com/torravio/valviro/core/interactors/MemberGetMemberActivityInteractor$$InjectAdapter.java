/*
 * Supplies Dagger with construction and injection logic for MemberGetMemberActivityInteractor.
 * attach looks up bindings for the Bus, the request, the mapper and the Interactor members
 * binding. getDependencies hands them to the graph for validation, and get builds the interactor
 * from the three constructor bindings before applying superclass member injection. attach must be
 * called before get or injectMembers, because every binding field stays null until it runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;
import com.torravio.valviro.core.server.requests.MemberGetMemberRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Code.
 *
 * @see MemberGetMemberActivityInteractor
 */
public final class MemberGetMemberActivityInteractor$$InjectAdapter extends Binding<MemberGetMemberActivityInteractor>
    implements MembersInjector<MemberGetMemberActivityInteractor>, Provider<MemberGetMemberActivityInteractor> {
  private Binding<Bus> bus;
  private Binding<MemberGetMemberRequest> memberGetMemberRequest;
  private Binding<MemberGetMemberMapper> memberGetMemberMapper;
  /**
   * Members binding for Interactor, used only to inject fields declared on the superclass.
   */
  private Binding<Interactor> supertype;

  public MemberGetMemberActivityInteractor$$InjectAdapter() {
    // The false flag marks the binding as non-singleton, so repeated get calls create separate
    // interactors.
    super("com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", "members/com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", false, MemberGetMemberActivityInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MemberGetMemberActivityInteractor.class, getClass().getClassLoader());
    memberGetMemberRequest = (Binding<MemberGetMemberRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.MemberGetMemberRequest", MemberGetMemberActivityInteractor.class, getClass().getClassLoader());
    memberGetMemberMapper = (Binding<MemberGetMemberMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper", MemberGetMemberActivityInteractor.class, getClass().getClassLoader());
    // Requests the superclass members binding with injections optional (false) and as a library
    // binding (true).
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", MemberGetMemberActivityInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(memberGetMemberRequest);
    getBindings.add(memberGetMemberMapper);
    // The three constructor dependencies go into getBindings and the superclass members binding
    // into injectMembersBindings, so the graph checks both kinds.
    injectMembersBindings.add(supertype);
  }

  @Override public MemberGetMemberActivityInteractor get() {
    // Arguments follow the @Inject constructor order: bus, request, then mapper.
    MemberGetMemberActivityInteractor result = new MemberGetMemberActivityInteractor(bus.get(), memberGetMemberRequest.get(), memberGetMemberMapper.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override public void injectMembers(MemberGetMemberActivityInteractor object) {
    supertype.injectMembers(object);
  }

}
