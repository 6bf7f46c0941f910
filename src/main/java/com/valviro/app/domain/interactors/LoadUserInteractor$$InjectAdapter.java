/*
 * Dagger binding that builds LoadUserInteractor instances for the object graph. The linker first
 * calls attach, which resolves bindings for the bus and both persisters by their key strings, plus
 * a members binding for the Interactor supertype. getDependencies then reports these bindings so
 * the graph can check them. get builds the interactor from the three resolved bindings and then
 * runs supertype member injection, so attach must have run before get or injectMembers is called.
 * Each get call creates a new instance.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.interactors.Interactor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type {@link Binding} satisfying dependencies of the form {@link Provider}{@code <T>} and
 * {@link MembersInjector}{@code <T>} where {@code T} is an injectable type.
 */
public final class LoadUserInteractor$$InjectAdapter extends Binding<LoadUserInteractor> implements Provider<LoadUserInteractor>, dagger.MembersInjector<LoadUserInteractor> {
  private Binding<Bus> bus;
  private Binding<UserPersister> userPersister;
  private Binding<EmployeePersister> employeePersister;
  private Binding<Interactor> supertype;

  public LoadUserInteractor$$InjectAdapter() {
    // The first key serves requests for the type itself and the members/ key serves requests for
    // member injection only; NOT_SINGLETON keeps no shared instance between requests.
    super("com.valviro.app.domain.interactors.LoadUserInteractor", "members/com.valviro.app.domain.interactors.LoadUserInteractor", NOT_SINGLETON, LoadUserInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadUserInteractor.class, getClass().getClassLoader());
    userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", LoadUserInteractor.class, getClass().getClassLoader());
    employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", LoadUserInteractor.class, getClass().getClassLoader());
    // The two extra flags mark this as a library binding that need not have injectable members of
    // its own, so linking does not fail when Interactor has nothing to inject.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", LoadUserInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather all dependencies of the given {@code Binding<T>}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(userPersister);
    getBindings.add(employeePersister);
    // The supertype goes in the members-injection set rather than the get set because it only
    // fills fields on an instance that already exists and never builds one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadUserInteractor get() {
    // Argument order must match the @Inject constructor: bus, user persister, then employee
    // persister.
    LoadUserInteractor result = new LoadUserInteractor(bus.get(), userPersister.get(), employeePersister.get());
    // Constructor injection happens first; inherited Interactor fields are filled afterwards on
    // the finished object.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadUserInteractor object) {
    supertype.injectMembers(object);
  }

}
