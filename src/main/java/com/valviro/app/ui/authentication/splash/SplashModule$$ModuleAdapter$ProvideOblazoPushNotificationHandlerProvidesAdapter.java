/*
 * Supplies OblazoPushNotificationHandler to the object graph by calling
 * SplashModule.provideOblazoPushNotificationHandler with three resolved dependencies. attach must
 * run before get, because it fills the binding fields that get reads. getDependencies reports the
 * same three bindings so graph validation covers them. With the non-singleton flag, each get
 * returns a newly built handler.
 */
package com.valviro.app.ui.authentication.splash;

import com.valviro.app.domain.notifications.OblazoPushNotificationHandler;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for OblazoPushNotificationHandler. Its key must match the key used in
 * SplashModule$$ModuleAdapter.getBindings.
 */
public final class SplashModule$$ModuleAdapter$ProvideOblazoPushNotificationHandlerProvidesAdapter extends ProvidesBinding<OblazoPushNotificationHandler> implements Provider<OblazoPushNotificationHandler> {
  private final SplashModule module;
  /**
   * Null until attach assigns it from the linker by its type key.
   */
  private Binding<SaveRemoteAlertInteractor> saveRemoteAlertInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<Bus> bus;

  public SplashModule$$ModuleAdapter$ProvideOblazoPushNotificationHandlerProvidesAdapter(SplashModule module) {
    super("com.valviro.app.domain.notifications.OblazoPushNotificationHandler", false, "com.valviro.app.ui.authentication.splash.SplashModule", "provideOblazoPushNotificationHandler");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    // Lookups are made on behalf of SplashModule, the class that declares the provides method.
    saveRemoteAlertInteractor = (Binding<SaveRemoteAlertInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor", SplashModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", SplashModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SplashModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Same three bindings that attach requests; keep both lists in step when the provides method
    // gains or loses a parameter.
    getBindings.add(saveRemoteAlertInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(bus);
  }

  @Override
  public OblazoPushNotificationHandler get() {
    // Argument order must follow provideOblazoPushNotificationHandler's parameter list.
    return module.provideOblazoPushNotificationHandler(saveRemoteAlertInteractor.get(), interactorExecutor.get(), bus.get());
  }
}
