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
public final class RegisterPartnerRequest$$InjectAdapter extends Binding<RegisterPartnerRequest>
    implements MembersInjector<RegisterPartnerRequest>, Provider<RegisterPartnerRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<RegisterRequest> supertype;

  public RegisterPartnerRequest$$InjectAdapter() {
    // Keys are taken from the fully qualified class name, and the members key adds the "members/"
    // prefix. The false flag marks the binding as not a singleton, so each get() creates a new
    // request.
    super("com.torravio.valviro.core.server.requests.RegisterPartnerRequest", "members/com.torravio.valviro.core.server.requests.RegisterPartnerRequest", false, com.torravio.valviro.core.server.requests.RegisterPartnerRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only called once
   * all bindings have been locked for mutation.
   */
  @Override public void attach(Linker linker) {
    // Each key must match the class name of the dependency exactly, or linking fails. The
    // supertype is requested by members key, so RegisterRequest needs only injectable fields, not
    // an injectable constructor.
    apiClient = (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient", com.torravio.valviro.core.server.requests.RegisterPartnerRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.server.requests.RegisterPartnerRequest.class, getClass().getClassLoader());
    supertype = (Binding<RegisterRequest>) linker.requestBinding("members/com.torravio.valviro.core.server.requests.RegisterRequest", com.torravio.valviro.core.server.requests.RegisterPartnerRequest.class, getClass().getClassLoader(), false, true);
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
    // Constructor dependencies are listed in getBindings and the supertype in
    // injectMembersBindings. Changing the constructor means changing this method, attach and get.
    getBindings.add(apiClient);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of com.torravio.valviro.core.server.requests.RegisterPartnerRequest.
   * This method is used when an instances of this type are injected.
   */
  @Override public com.torravio.valviro.core.server.requests.RegisterPartnerRequest get() {
    // Arguments follow the constructor's parameter order: ApiClient, then Bus.
    com.torravio.valviro.core.server.requests.RegisterPartnerRequest result = new com.torravio.valviro.core.server.requests.RegisterPartnerRequest(apiClient.get(), bus.get());
    // Inherited fields are injected only after construction, so they are still unset inside the
    // constructor.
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
  @Override public void injectMembers(com.torravio.valviro.core.server.requests.RegisterPartnerRequest object) {
    supertype.injectMembers(object);
  }

}
