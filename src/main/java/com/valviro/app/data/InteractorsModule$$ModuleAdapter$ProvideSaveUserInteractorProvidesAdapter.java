/*
 * Supplies SaveUserInteractor from InteractorsModule with four graph dependencies: the Bus, a
 * UserPersister, an EmployeePersister and the @OneClick-qualified BooleanPreference. attach
 * requests each by key and getDependencies reports all four for validation. get forwards the
 * resolved values to provideSaveUserInteractor in the order bus, user persister, employee
 * persister, preference.
 */
package com.valviro.app.data;

import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies SaveUserInteractor, whose type sits under com.valviro.app.domain rather than the core
 * interactors package. Its key string at construction reflects that.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideSaveUserInteractorProvidesAdapter
    extends ProvidesBinding<SaveUserInteractor>
    implements Provider<SaveUserInteractor>
{
  private Binding<Bus> bus;
  private Binding<EmployeePersister> employeePersister;
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<UserPersister> userPersister;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideSaveUserInteractorProvidesAdapter(InteractorsModule module) {
    // The provide key names the app domain package, so injection points must ask for this exact
    // type for the graph to route them to this binding.
    super("com.valviro.app.domain.interactors.SaveUserInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSaveUserInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", InteractorsModule.class, getClass().getClassLoader());
    employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", InteractorsModule.class, getClass().getClassLoader());
    oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(userPersister);
    getBindings.add(employeePersister);
    getBindings.add(oneClickPreference);
  }

  @Override
  public SaveUserInteractor get() {
    // Requires attach to have run, since each field is null until then; each call invokes the
    // module method anew.
    return module.provideSaveUserInteractor(bus.get(), userPersister.get(), employeePersister.get(), oneClickPreference.get());
  }
}
