/*
 * Supplies SplashPresenter instances to the Dagger 1 object graph by delegating to
 * SplashModule.provideLoginPresenter. The graph first calls attach, where the linker resolves the
 * seven dependency bindings by key. It then calls getDependencies so those bindings are included
 * in graph checks. Only after that does it call get, which pulls one value from each binding and
 * passes them to the module. Nothing is cached here; the false given to the superclass marks the
 * binding as not singleton, so each get builds a new presenter.
 */
package com.valviro.app.ui.authentication.splash;

import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SplashModule$$ModuleAdapter$ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<SplashPresenter> implements Provider<SplashPresenter> {
  private final SplashModule module;
  /**
   * Every Binding field stays null until attach runs, so get and getDependencies depend on attach
   * having been called first.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RetrieveBrandsInteractor> retrieveBrandsInteractor;
  private Binding<SessionManager> sessionManager;
  private Binding<ConfigChecker> configChecker;
  private Binding<PutDeviceInteractor> putDeviceInteractor;
  private Binding<FindCurrentLocationInteractor> currentLocationInteractor;

  public SplashModule$$ModuleAdapter$ProvideLoginPresenterProvidesAdapter(SplashModule module) {
    // The first argument is the key this binding answers to and must equal the key
    // SplashModule$$ModuleAdapter contributes it under; the last two name the providing module and
    // method.
    super("com.valviro.app.ui.authentication.splash.SplashPresenter", false, "com.valviro.app.ui.authentication.splash.SplashModule", "provideLoginPresenter");
    this.module = module;
    // Marked as not a library binding, so Dagger's unused-binding checks apply to it.
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name; lookups are made on behalf of SplashModule, and
    // this class's loader is used to load the requested type.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SplashModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", SplashModule.class, getClass().getClassLoader());
    retrieveBrandsInteractor = (Binding<RetrieveBrandsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RetrieveBrandsInteractor", SplashModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", SplashModule.class, getClass().getClassLoader());
    configChecker = (Binding<ConfigChecker>) linker.requestBinding("com.torravio.valviro.core.domain.ConfigChecker", SplashModule.class, getClass().getClassLoader());
    putDeviceInteractor = (Binding<PutDeviceInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PutDeviceInteractor", SplashModule.class, getClass().getClassLoader());
    currentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", SplashModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Lists exactly the bindings that get reads, so graph validation covers every input the
    // presenter needs.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(retrieveBrandsInteractor);
    getBindings.add(sessionManager);
    getBindings.add(configChecker);
    getBindings.add(putDeviceInteractor);
    getBindings.add(currentLocationInteractor);
  }

  @Override
  public SplashPresenter get() {
    // Arguments follow provideLoginPresenter's parameter order; all seven types differ, so a
    // reordering here would fail to compile rather than pass a wrong object.
    return module.provideLoginPresenter(bus.get(), interactorExecutor.get(), retrieveBrandsInteractor.get(), sessionManager.get(), configChecker.get(), putDeviceInteractor.get(), currentLocationInteractor.get());
  }
}
