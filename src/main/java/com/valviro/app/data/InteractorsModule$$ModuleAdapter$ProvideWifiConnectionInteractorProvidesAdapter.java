/*
 * Supplies a WifiConnectionInteractor by calling InteractorsModule.provideWifiConnectionInteractor
 * with the event bus, a VipsWifiConnectionManager and an InteractorExecutor. attach requests one
 * binding per argument from the linker, getDependencies reports the same three for the graph's
 * checks, and get resolves them in order and forwards them. attach must run before either of the
 * other two, because the fields start null.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.wificonnection.WifiConnectionInteractor;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideWifiConnectionInteractorProvidesAdapter extends ProvidesBinding<WifiConnectionInteractor>
    implements Provider<WifiConnectionInteractor> {
  private final InteractorsModule module;
  /**
   * These keys are unqualified: each is the plain type name, so each matches the graph's
   * unqualified binding for that type.
   */
  private Binding<Bus> bus;
  private Binding<VipsWifiConnectionManager> vipsWifiConnectionManager;
  private Binding<InteractorExecutor> interactorExecutor;

  public InteractorsModule$$ModuleAdapter$ProvideWifiConnectionInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.wificonnection.WifiConnectionInteractor", false, "com.valviro.app.data.InteractorsModule", "provideWifiConnectionInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    vipsWifiConnectionManager = (Binding<VipsWifiConnectionManager>) linker.requestBinding("com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager", InteractorsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(vipsWifiConnectionManager);
    // All three go into getBindings and none into injectMembersBindings, because this class only
    // fetches them through get and never member-injects them.
    getBindings.add(interactorExecutor);
  }

  @Override 
  public WifiConnectionInteractor get() {
    return module.provideWifiConnectionInteractor(bus.get(), vipsWifiConnectionManager.get(), interactorExecutor.get());
  }
}
