package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} that creates instances through the injectable constructor and injects the
 * members of the supertype.
 */
public final class RegisterNoPartnerRequest$$InjectAdapter extends Binding<RegisterNoPartnerRequest>
    implements MembersInjector<RegisterNoPartnerRequest>, Provider<RegisterNoPartnerRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<RegisterRequest> supertype;

  public RegisterNoPartnerRequest$$InjectAdapter() {
    // Keys derive from the fully qualified class name, the members key with the "members/" prefix.
    // The false flag means not a singleton, so every get() builds a new request with its own data.
    super("com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", "members/com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", false, com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called once
   * all bindings have been locked for mutation.
   */
  @Override public void attach(Linker linker) {
    // Every key must equal the dependency's fully qualified class name or the linker cannot
    // resolve it. This class needs a third binding, ResourcesAccess, which setData uses to map
    // street options. The supertype is asked for by members key, so only RegisterRequest's
    // injectable fields matter.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.class, getClass().getClassLoader());
    supertype = (Binding<RegisterRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.RegisterRequest", com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather a set of all of the required bindings.
   * For each binding that is a dependency, add said binding to the
   * set of dependencies. For any injected fields or constructor
   * parameters, add the fields/parameters to the injectMembersBindings
   * set.
   *
   * @param getBindings set of bindings for this injection
   * @param injectMembersBindings set of members injections for any fields
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The three constructor dependencies go into getBindings and the supertype into
    // injectMembersBindings; a new constructor parameter must be added here, in attach and in get.
    getBindings.add(apiClient);
    getBindings.add(bus);
    getBindings.add(resourcesAccess);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest.
   * This method is used when an instances of this type are injected.
   */
  @Override public com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest get() {
    // Arguments must follow the constructor order: ApiClient, Bus, then ResourcesAccess.
    com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest result = new com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest(apiClient.get(), bus.get(), resourcesAccess.get());
    // Supertype fields are injected after the constructor returns, so the constructor must not use
    // them.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the specified object's supertypes.
   * This method is used when instances are injected but we can't tell Dagger
   * how to construct them. It makes a best effort to inject inherited members
   * but if the type hierarchy is not visible at compile time then inherited
   * members will have to be injected explicitly.
   */
  @Override public void injectMembers(com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest object) {
    supertype.injectMembers(object);
  }

}
