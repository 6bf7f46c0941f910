package com.torravio.valviro.core.server.requests;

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
public final class RegisterNewRequest$$InjectAdapter extends Binding<RegisterNewRequest>
    implements MembersInjector<RegisterNewRequest>, Provider<RegisterNewRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<RegisterRequest> supertype;

  public RegisterNewRequest$$InjectAdapter() {
    // Keys are the fully qualified class name, and the members key has the "members/" prefix. The
    // false flag marks the binding as not a singleton, so every get() creates a new request.
    super("com.torravio.valviro.core.server.requests.RegisterNewRequest", "members/com.torravio.valviro.core.server.requests.RegisterNewRequest", false, com.torravio.valviro.core.server.requests.RegisterNewRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called once
   * all bindings have been locked for mutation.
   */
  @Override public void attach(Linker linker) {
    // Each key must match the dependency's class name exactly for the linker to resolve it. The
    // supertype is requested by members key, so RegisterRequest contributes only injectable
    // fields, not a constructor.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.RegisterNewRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.RegisterNewRequest.class, getClass().getClassLoader());
    supertype = (Binding<RegisterRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.RegisterRequest", com.torravio.valviro.core.server.requests.RegisterNewRequest.class, getClass().getClassLoader(), false, true);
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
    // Constructor parameters belong in getBindings and the supertype in injectMembersBindings. Any
    // new constructor parameter must also be added in attach and in get.
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of com.torravio.valviro.core.server.requests.RegisterNewRequest.
   * This method is used when an instances of this type are injected.
   */
  @Override public com.torravio.valviro.core.server.requests.RegisterNewRequest get() {
    // Arguments follow the constructor's parameter order: ApiClient, then Bus.
    com.torravio.valviro.core.server.requests.RegisterNewRequest result = new com.torravio.valviro.core.server.requests.RegisterNewRequest(apiClient.get(), bus.get());
    // Inherited RegisterRequest and ServerRequest fields are set only after construction, so the
    // constructor cannot depend on them.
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
  @Override public void injectMembers(com.torravio.valviro.core.server.requests.RegisterNewRequest object) {
    supertype.injectMembers(object);
  }

}
