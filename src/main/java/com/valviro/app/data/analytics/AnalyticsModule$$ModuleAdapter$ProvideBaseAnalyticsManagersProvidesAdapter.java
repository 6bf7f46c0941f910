/*
 * Dagger binding that supplies the BaseAnalyticsManager[] consumed by the AnalyticsManager
 * binding. attach resolves the GoogleAnalyticsManagerImpl binding and getDependencies declares it
 * to the graph. get hands that instance to provideBaseAnalyticsManagers, which wraps it in an
 * array.
 */
package com.valviro.app.data.analytics;

import com.valviro.app.data.analytics.base.BaseAnalyticsManager;
import com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule$$ModuleAdapter$ProvideBaseAnalyticsManagersProvidesAdapter extends ProvidesBinding<BaseAnalyticsManager[]> implements Provider<BaseAnalyticsManager[]> {
  private final AnalyticsModule module;
  private Binding<GoogleAnalyticsManagerImpl> googleAnalyticsManager;

  public AnalyticsModule$$ModuleAdapter$ProvideBaseAnalyticsManagersProvidesAdapter(AnalyticsModule module) {
    super("com.valviro.app.data.analytics.base.BaseAnalyticsManager[]", true, "com.valviro.app.data.analytics.AnalyticsModule", "provideBaseAnalyticsManagers");
    this.module = module;
    // Library mode exempts this binding from the graph's unused-binding check, matching library =
    // true on the module.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    googleAnalyticsManager = (Binding<GoogleAnalyticsManagerImpl>) linker.requestBinding("com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl", AnalyticsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(googleAnalyticsManager);
  }

  @Override public BaseAnalyticsManager[] get() {
    // The one-element array returned here becomes the full list that AnalyticsManager fans calls
    // out to.
    return module.provideBaseAnalyticsManagers(googleAnalyticsManager.get());
  }
}
