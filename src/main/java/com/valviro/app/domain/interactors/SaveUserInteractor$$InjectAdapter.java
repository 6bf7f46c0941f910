/*
 * Dagger binding that builds SaveUserInteractor instances for the object graph. attach resolves
 * the bus, both persisters, a qualified BooleanPreference and the Interactor supertype's members
 * binding. getDependencies reports these to the graph. get passes the four resolved values to the
 * constructor and then fills inherited fields, so attach must run before get or injectMembers is
 * called. Each get call creates a new instance.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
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
public final class SaveUserInteractor$$InjectAdapter extends Binding<SaveUserInteractor> implements Provider<SaveUserInteractor>, dagger.MembersInjector<SaveUserInteractor> {
  private Binding<Bus> bus;
  private Binding<UserPersister> userPersister;
  private Binding<EmployeePersister> employeePersister;
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<Interactor> supertype;

  public SaveUserInteractor$$InjectAdapter() {
    // The first key serves requests for the type itself and the members/ key serves member
    // injection only; NOT_SINGLETON keeps no shared instance.
    super("com.valviro.app.domain.interactors.SaveUserInteractor", "members/com.valviro.app.domain.interactors.SaveUserInteractor", NOT_SINGLETON, SaveUserInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SaveUserInteractor.class, getClass().getClassLoader());
    userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", SaveUserInteractor.class, getClass().getClassLoader());
    employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", SaveUserInteractor.class, getClass().getClassLoader());
    // The key carries the @OneClick qualifier as a prefix, so this resolves the BooleanPreference
    // bound under that annotation and not an unqualified BooleanPreference binding.
    oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", SaveUserInteractor.class, getClass().getClassLoader());
    // The flags mark this as a library binding that need not have injectable members, so an
    // Interactor with nothing to inject still links.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", SaveUserInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather all dependencies of the given {@code Binding<T>}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(userPersister);
    getBindings.add(employeePersister);
    getBindings.add(oneClickPreference);
    // The supertype belongs in the members-injection set because it only fills fields on an
    // existing instance.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SaveUserInteractor get() {
    // Argument order must match the @Inject constructor: bus, user persister, employee persister,
    // then the one-click preference.
    SaveUserInteractor result = new SaveUserInteractor(bus.get(), userPersister.get(), employeePersister.get(), oneClickPreference.get());
    // Inherited Interactor fields are filled after construction.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveUserInteractor object) {
    supertype.injectMembers(object);
  }

}
