package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.GetStaticUrlsRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<ConfigInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements: it requests a binding from the {@link Linker} for each
 * dependency and stores the requested bindings for later re-use by {@link #getDependencies},
 * {@link #get} and {@link #injectMembers}.
 */
public final class ConfigInteractor$$InjectAdapter extends Binding<ConfigInteractor>
    implements MembersInjector<ConfigInteractor>, Provider<ConfigInteractor> {
  private Binding<Bus> bus;
  private Binding<ConfigRequest> configRequest;
  private Binding<GetStaticUrlsRequest> staticUrlsRequest;
  private Binding<Interactor> supertype;

  public ConfigInteractor$$InjectAdapter() {
    // The third argument false means the binding is not a singleton, so each get builds a new
    // ConfigInteractor.
    super("com.torravio.valviro.core.interactors.ConfigInteractor", "members/com.torravio.valviro.core.interactors.ConfigInteractor", false, ConfigInteractor.class);
  }

  /**
   * Used internally to initialize this {@link Binding} by invoking {@link
   * Linker#requestBinding} for each declared dependency.
   */
  @SuppressWarnings("unchecked")    // Assigning raw types to Binding<T> variables
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ConfigInteractor.class, getClass().getClassLoader());
    configRequest = (Binding<ConfigRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.ConfigRequest", ConfigInteractor.class, getClass().getClassLoader());
    staticUrlsRequest = (Binding<GetStaticUrlsRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.GetStaticUrlsRequest", ConfigInteractor.class, getClass().getClassLoader());
    // The Interactor binding is requested by its members key so inherited fields can be injected.
    // The false flag lets Interactor have no injectable members.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ConfigInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Retrieve declared dependencies. For each Binding requested, add it to getBindings for
   * required dependencies and to injectMembersBindings for injected dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(configRequest);
    getBindings.add(staticUrlsRequest);
    // The three request-side bindings are needed to construct; the supertype binding is only for
    // member injection.
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance of {@code ConfigInteractor} and then injects its members, including any
   * members injected by its superclasses.
   */
  @Override
  public ConfigInteractor get() {
    // These bindings are filled in by attach, so get must not run before attach. The argument
    // order must match the ConfigInteractor constructor.
    ConfigInteractor result = new ConfigInteractor(bus.get(), configRequest.get(), staticUrlsRequest.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members of {@code object}, including injectable members inherited from its
   * supertypes.
   */
  @Override public void injectMembers(ConfigInteractor object) {
    // ConfigInteractor declares no injected fields of its own, so only inherited members are
    // injected.
    supertype.injectMembers(object);
  }

}
