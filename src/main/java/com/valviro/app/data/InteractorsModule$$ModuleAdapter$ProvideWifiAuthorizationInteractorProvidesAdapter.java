/*
 * Connects the dependency graph to InteractorsModule.provideWifiAuthorizationInteractor so that a
 * WifiAuthorizationInteractor can be injected. The linker first calls attach, which looks up one
 * binding for each of the five method arguments by key. getDependencies then reports those
 * bindings for the graph's checks, and get resolves each one and passes them to the module method.
 * The binding fields stay null until attach has run, so get and getDependencies rely on that
 * order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideWifiAuthorizationInteractorProvidesAdapter extends ProvidesBinding<WifiAuthorizationInteractor>
    implements Provider<WifiAuthorizationInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UserPersister> userPersister;
  private Binding<StringPreference> userId;
  private Binding<StringPreference> userLoginId;
  private Binding<IntPreference> userType;

  public InteractorsModule$$ModuleAdapter$ProvideWifiAuthorizationInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the key this binding answers to; false, so the binding is not wrapped as a
    // singleton and each get reaches the module method; and the module class and method name that
    // describe where the binding comes from.
    super("com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor", false, "com.valviro.app.data.InteractorsModule", "provideWifiAuthorizationInteractor");
    this.module = module;
    // Marks the binding as a library binding, so graph validation does not report it when nothing
    // requests it.
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", InteractorsModule.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    userType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(userPersister);
    getBindings.add(userId);
    getBindings.add(userLoginId);
    getBindings.add(userType);
  }

  @Override 
  public WifiAuthorizationInteractor get() {
    // The argument order must match the module method's parameters, and each call reads all five
    // bindings afresh.
    return module.provideWifiAuthorizationInteractor(bus.get(), userPersister.get(), userId.get(), userLoginId.get(), userType.get());
  }
}
