/*
 * Builds SetTermsReadInteractor objects for Dagger's object graph. attach looks up bindings for
 * the bus and the terms request, plus the members binding of Interactor. getDependencies lists the
 * first two as get-bindings and the Interactor one for members injection. get creates the
 * interactor from the two values and then injects its base-class fields. attach must run before
 * get, since the binding fields are null until then.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.SetTermsReadRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SetTermsReadInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the SetTermsReadInteractor constructor {@link SetTermsReadInteractor#SetTermsReadInteractor}
 * </ul>
 */
public final class SetTermsReadInteractor$$InjectAdapter extends Binding<SetTermsReadInteractor>
    implements MembersInjector<SetTermsReadInteractor>, Provider<SetTermsReadInteractor> {
  private Binding<Bus> bus;
  private Binding<SetTermsReadRequest> request;
  private Binding<Interactor> supertype;

  public SetTermsReadInteractor$$InjectAdapter() {
    // The plain key is the provided type and the "members/" key is its field injection; false
    // means the binding is not a singleton.
    super("com.torravio.valviro.core.interactors.SetTermsReadInteractor", "members/com.torravio.valviro.core.interactors.SetTermsReadInteractor", false, SetTermsReadInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SetTermsReadInteractor.class, getClass().getClassLoader());
    request = (Binding<SetTermsReadRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.SetTermsReadRequest", SetTermsReadInteractor.class, getClass().getClassLoader());
    // The false flag allows Interactor to have no injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", SetTermsReadInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of transitive dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SetTermsReadInteractor get() {
    // Arguments follow the constructor's order: bus, then request.
    SetTermsReadInteractor result = new SetTermsReadInteractor(bus.get(), request.get());
    // Base-class fields are injected before the object is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SetTermsReadInteractor object) {
    supertype.injectMembers(object);
  }
}
