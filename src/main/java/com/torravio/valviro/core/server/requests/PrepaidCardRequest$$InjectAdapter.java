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
public final class PrepaidCardRequest$$InjectAdapter extends Binding<PrepaidCardRequest>
    implements MembersInjector<PrepaidCardRequest>, Provider<PrepaidCardRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public PrepaidCardRequest$$InjectAdapter() {
    // Both keys derive from the fully qualified class name, the members key with the "members/"
    // prefix. The false flag marks the binding as not a singleton, so every get() builds a new
    // request.
    super("com.torravio.valviro.core.server.requests.PrepaidCardRequest", "members/com.torravio.valviro.core.server.requests.PrepaidCardRequest", false, com.torravio.valviro.core.server.requests.PrepaidCardRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called once
   * all bindings have been locked for mutation.
   */
  @Override public void attach(Linker linker) {
    // Each key must match the dependency's fully qualified class name exactly, or the linker
    // cannot resolve it. The supertype is requested by its members key, so ServerRequest needs
    // injectable fields only, not an injectable constructor.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.PrepaidCardRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.PrepaidCardRequest.class, getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.ServerRequest", com.torravio.valviro.core.server.requests.PrepaidCardRequest.class, getClass().getClassLoader(), false, true);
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
    // Constructor parameters go into getBindings and the supertype into injectMembersBindings. A
    // new constructor parameter has to be added here, in attach and in get.
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of com.torravio.valviro.core.server.requests.PrepaidCardRequest.
   * This method is used when an instances of this type are injected.
   */
  @Override public com.torravio.valviro.core.server.requests.PrepaidCardRequest get() {
    // Arguments must follow the constructor's parameter order: ApiClient, then Bus.
    com.torravio.valviro.core.server.requests.PrepaidCardRequest result = new com.torravio.valviro.core.server.requests.PrepaidCardRequest(apiClient.get(), bus.get());
    // Inherited ServerRequest fields are filled only after construction, so the constructor must
    // not rely on them.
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
  @Override public void injectMembers(com.torravio.valviro.core.server.requests.PrepaidCardRequest object) {
    supertype.injectMembers(object);
  }

}
