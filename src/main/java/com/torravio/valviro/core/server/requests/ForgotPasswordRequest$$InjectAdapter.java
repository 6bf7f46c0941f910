/*
 * Dagger 1 binding that builds ForgotPasswordRequest objects. attach looks up the ApiClient and
 * Bus bindings plus the members binding of ServerRequest. get passes the two resolved values to
 * the constructor and then runs member injection, which goes to the ServerRequest binding. The
 * Linker must call attach before get or injectMembers, because all three fields stay null until it
 * does.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordRequest$$InjectAdapter extends Binding<ForgotPasswordRequest>
    implements MembersInjector<ForgotPasswordRequest>, Provider<ForgotPasswordRequest> {
  private Binding<ApiClient> apiClient;
  private Binding<Bus> bus;
  private Binding<ServerRequest> supertype;

  public ForgotPasswordRequest$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so every get call constructs a
    // fresh request.
    super("com.torravio.valviro.core.server.requests.ForgotPasswordRequest",
        "members/com.torravio.valviro.core.server.requests.ForgotPasswordRequest", false,
        ForgotPasswordRequest.class);
  }

  @Override public void attach(Linker linker) {
    apiClient =
        (Binding<ApiClient>) linker.requestBinding("com.torravio.valviro.core.server.ApiClient",
            ForgotPasswordRequest.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ForgotPasswordRequest.class,
        getClass().getClassLoader());
    supertype = (Binding<ServerRequest>) linker.requestBinding(
        "members/com.torravio.valviro.core.server.requests.ServerRequest",
        ForgotPasswordRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
    getBindings.add(bus);
    // The superclass binding goes in the members set because only injectMembers uses it; the
    // constructor call needs just the other two.
    injectMembersBindings.add(supertype);
  }

  @Override public ForgotPasswordRequest get() {
    ForgotPasswordRequest result = new ForgotPasswordRequest(apiClient.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ForgotPasswordRequest object) {
    supertype.injectMembers(object);
  }
}
