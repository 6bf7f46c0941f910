/*
 * Exposes InteractorsModule.providePersonalDataInteractor as the unscoped binding for
 * PersonalDataInteractor, built from a Bus, a PersonalDataRequest and a ResourcesAccess. The
 * linker calls attach to resolve the three bindings by key, and getDependencies reports them so
 * the graph can be validated. get() takes a value from each and passes them to the module method,
 * returning a new interactor on every call.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvidePersonalDataInteractorProvidesAdapter
    extends ProvidesBinding<PersonalDataInteractor>
    implements Provider<PersonalDataInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<PersonalDataRequest> personalDataRequest;
  /**
   * The ResourcesAccess binding is resolved like the server-side dependencies, through its fully
   * qualified key.
   */
  private Binding<ResourcesAccess> resourcesAccess;

  public InteractorsModule$$ModuleAdapter$ProvidePersonalDataInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.PersonalDataInteractor", false, "com.valviro.app.data.InteractorsModule", "providePersonalDataInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    personalDataRequest = (Binding<PersonalDataRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PersonalDataRequest", InteractorsModule.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each dependency is listed as a get binding because the module method receives it as a
    // parameter.
    getBindings.add(bus);
    getBindings.add(personalDataRequest);
    getBindings.add(resourcesAccess);
  }

  @Override
  public PersonalDataInteractor get() {
    // The arguments are bus, request, then resources access, matching the parameters of
    // providePersonalDataInteractor.
    return module.providePersonalDataInteractor(bus.get(), personalDataRequest.get(), resourcesAccess.get());
  }
}
