/*
 * Supplies a GetWifiSSIDsInteractor to the object graph by calling the module's
 * provideGetWifiSSIDsInteractor. The linker first calls attach, which fills the three dependency
 * fields with bindings looked up by key. getDependencies then reports those bindings for graph
 * checks, and get builds an interactor from their current values. get must not run before attach,
 * because the fields stay null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor;
import com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link GetWifiSSIDsInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter2 extends ProvidesBinding<GetWifiSSIDsInteractor> implements Provider<GetWifiSSIDsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetWifiSSIDsRequest> getWifiSSIDsRequest;
  private Binding<StringArrayPreference> wifiSsids;

  public InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter2(InteractorsModule module) {
    // The key is GetWifiSSIDsInteractor even though the module method is
    // provideGetWifiSSIDsInteractor. False marks it non-singleton, so every get() calls the module
    // method again.
    super("com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetWifiSSIDsInteractor");
    this.module = module;
    // Library bindings are not reported as unused when nothing in the graph consumes them, so the
    // module can offer this interactor even where it is not requested.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    getWifiSSIDsRequest = (Binding<GetWifiSSIDsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest", InteractorsModule.class, getClass().getClassLoader());
    // The key prefix names the AllowedSSIDsForWifiAutoConnect qualifier, so this resolves only the
    // StringArrayPreference bound with that annotation, not an unqualified one.
    wifiSsids = (Binding<StringArrayPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect()/com.torravio.valviro.core.data.preferences.StringArrayPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getWifiSSIDsRequest);
    getBindings.add(wifiSsids);
  }

  @Override
  public GetWifiSSIDsInteractor get() {
    return module.provideGetWifiSSIDsInteractor(bus.get(), getWifiSSIDsRequest.get(), wifiSsids.get());
  }
}
