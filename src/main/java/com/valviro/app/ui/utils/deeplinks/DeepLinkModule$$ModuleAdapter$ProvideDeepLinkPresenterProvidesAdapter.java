/*
 * Binding that supplies DeepLinkPresenter by calling the module's provider method. attach fetches
 * the SessionManager binding, getDependencies lists it as a needed instance, and get passes its
 * current value to provideDeepLinkPresenter.
 */
package com.valviro.app.ui.utils.deeplinks;

import com.torravio.valviro.core.domain.SessionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides Adapter for {@link DeepLinkModule#provideDeepLinkPresenter(com.torravio.valviro.core.domain.SessionManager)}
 */
public final class DeepLinkModule$$ModuleAdapter$ProvideDeepLinkPresenterProvidesAdapter extends ProvidesBinding<DeepLinkPresenter>
    implements Provider<DeepLinkPresenter> {
  private final DeepLinkModule module;
  private Binding<SessionManager> sessionManager;

  public DeepLinkModule$$ModuleAdapter$ProvideDeepLinkPresenterProvidesAdapter(DeepLinkModule module) {
    // The true flag marks the binding as singleton, matching @Singleton on the provider method.
    super("com.valviro.app.ui.utils.deeplinks.DeepLinkPresenter", true, "com.valviro.app.ui.utils.deeplinks.DeepLinkModule", "provideDeepLinkPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    sessionManager =
        (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", DeepLinkModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sessionManager);
  }

  @Override public DeepLinkPresenter get() {
    return module.provideDeepLinkPresenter(sessionManager.get());
  }
}
