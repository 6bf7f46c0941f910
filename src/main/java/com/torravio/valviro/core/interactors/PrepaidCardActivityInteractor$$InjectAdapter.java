/*
 * Dagger binding that builds PrepaidCardActivityInteractor and fills in its fields. attach looks
 * up bindings for the bus, the activity request and the server mapper. get passes their instances
 * to the constructor and then runs member injection for the Interactor supertype. The linker must
 * call attach before get or injectMembers, because every binding field stays null until then.
 * getDependencies reports the same four bindings so the graph can link and validate them.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;
import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardActivityInteractor$$InjectAdapter extends Binding<PrepaidCardActivityInteractor> implements MembersInjector<PrepaidCardActivityInteractor>, Provider<PrepaidCardActivityInteractor> {
  private Binding<Bus> bus;
  private Binding<PrepaidCardActivityRequest> prepaidCardActivityRequest;
  private Binding<ServerPrepaidCardActivityMapper> prepaidCardActivityMapper;
  /**
   * Members-only binding for Interactor: it never constructs an object, it only injects fields
   * declared on the supertype.
   */
  private Binding<Interactor> supertype;

  public PrepaidCardActivityInteractor$$InjectAdapter() {
    // The first key serves get() and the "members/" key serves injectMembers. false marks the
    // binding as non-singleton, so each get() creates a new interactor.
    super("com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", "members/com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", false, PrepaidCardActivityInteractor.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", PrepaidCardActivityInteractor.class, getClass().getClassLoader());
    prepaidCardActivityRequest = (Binding<PrepaidCardActivityRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", PrepaidCardActivityInteractor.class, getClass().getClassLoader());
    prepaidCardActivityMapper = (Binding<ServerPrepaidCardActivityMapper>)linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper", PrepaidCardActivityInteractor.class, getClass().getClassLoader());
    // The trailing flags let Interactor have no injectable members and mark the request as a
    // library one, so linking still succeeds for a plain supertype.
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", PrepaidCardActivityInteractor.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(prepaidCardActivityRequest);
    getBindings.add(prepaidCardActivityMapper);
    // Only the supertype goes into the members set; the other three feed the constructor through
    // get().
    injectMembersBindings.add(supertype);
  }
  @Override
  public PrepaidCardActivityInteractor get() {
    PrepaidCardActivityInteractor result = new PrepaidCardActivityInteractor(bus.get(), prepaidCardActivityRequest.get(), prepaidCardActivityMapper.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(PrepaidCardActivityInteractor object) {
    supertype.injectMembers(object);
  }
}
