/*
 * Gives Dagger's graph the means to construct ModifyPersonalDataInteractor. attach resolves the
 * Bus, the ModifyPersonalDataRequest, the SessionManager, the ResourcesAccess and the Interactor
 * members binding. getDependencies reports the four constructor bindings apart from the superclass
 * members binding, and get builds the interactor from the four before applying superclass
 * injection. attach must precede get and injectMembers.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Code.
 *
 * @see ModifyPersonalDataInteractor
 */
public final class ModifyPersonalDataInteractor$$InjectAdapter extends Binding<ModifyPersonalDataInteractor>
    implements MembersInjector<ModifyPersonalDataInteractor>, Provider<ModifyPersonalDataInteractor> {
  private Binding<Bus> bus;
  private Binding<ModifyPersonalDataRequest> request;
  private Binding<SessionManager> sessionManager;
  private Binding<ResourcesAccess> resourcesAccess;
  /**
   * Members binding for the Interactor superclass, used only to inject fields declared there.
   */
  private Binding<Interactor> supertype;

  public ModifyPersonalDataInteractor$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so every get call yields a new
    // interactor.
    super("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", "members/com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", false, ModifyPersonalDataInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ModifyPersonalDataInteractor.class, getClass().getClassLoader());
    request = (Binding<ModifyPersonalDataRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", ModifyPersonalDataInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", ModifyPersonalDataInteractor.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", ModifyPersonalDataInteractor.class, getClass().getClassLoader());
    // Requests the superclass members binding with injections optional and as a library binding.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ModifyPersonalDataInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(sessionManager);
    getBindings.add(resourcesAccess);
    // Constructor dependencies go into getBindings, and the superclass members binding goes into
    // injectMembersBindings.
    injectMembersBindings.add(supertype);
  }

  @Override public ModifyPersonalDataInteractor get() {
    // Arguments follow the constructor order exactly: bus, request, session manager, then
    // resources access.
    ModifyPersonalDataInteractor result = new ModifyPersonalDataInteractor(bus.get(), request.get(), sessionManager.get(), resourcesAccess.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override public void injectMembers(ModifyPersonalDataInteractor object) {
    supertype.injectMembers(object);
  }

}
