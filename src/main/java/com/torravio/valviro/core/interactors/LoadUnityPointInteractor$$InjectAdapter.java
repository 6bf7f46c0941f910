/*
 * Lets Dagger's object graph build LoadUnityPointInteractor. attach resolves the Bus binding and
 * the Interactor members binding, getDependencies reports both of them for graph checking, and get
 * constructs an instance from the resolved Bus and then runs superclass member injection. attach
 * must run before get or injectMembers, because both fields stay null until then.
 */
package com.torravio.valviro.core.interactors;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Code.
 *
 * @see LoadUnityPointInteractor
 */
public final class LoadUnityPointInteractor$$InjectAdapter extends Binding<LoadUnityPointInteractor>
    implements MembersInjector<LoadUnityPointInteractor>, Provider<LoadUnityPointInteractor> {
  private Binding<Bus> bus;
  /**
   * Members binding of the Interactor superclass, used only to inject fields that the superclass
   * declares.
   */
  private Binding<Interactor> supertype;

  public LoadUnityPointInteractor$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so every get call builds a new interactor.
    super("com.torravio.valviro.core.interactors.LoadUnityPointInteractor", "members/com.torravio.valviro.core.interactors.LoadUnityPointInteractor", false, LoadUnityPointInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadUnityPointInteractor.class, getClass().getClassLoader());
    // The trailing false and true request the superclass members binding without requiring
    // injectable members and mark it as a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", LoadUnityPointInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public LoadUnityPointInteractor get() {
    LoadUnityPointInteractor result = new LoadUnityPointInteractor(bus.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override public void injectMembers(LoadUnityPointInteractor object) {
    supertype.injectMembers(object);
  }

}
