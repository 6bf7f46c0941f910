/*
 * Dagger binding that builds the singleton AnalyticsManager. attach looks up the
 * BaseAnalyticsManager[] binding through the linker, and getDependencies reports it so the graph
 * can link it. get then passes the array that binding yields to the module's
 * provideAnalyticsManger method.
 */
package com.valviro.app.data.analytics;

import com.valviro.app.data.analytics.base.AnalyticsManager;
import com.valviro.app.data.analytics.base.BaseAnalyticsManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule$$ModuleAdapter$ProvideAnalyticsMangerProvidesAdapter extends ProvidesBinding<AnalyticsManager> implements Provider<AnalyticsManager> {
  private final AnalyticsModule module;
  /**
   * Null until attach runs, so get depends on the linker having called attach first.
   */
  private Binding<BaseAnalyticsManager[]> baseAnalyticsManagers;

  public AnalyticsModule$$ModuleAdapter$ProvideAnalyticsMangerProvidesAdapter(AnalyticsModule module) {
    // The key string must match the key AnalyticsModule$$ModuleAdapter registers; true marks the
    // binding singleton, matching @Singleton on the module method.
    super("com.valviro.app.data.analytics.base.AnalyticsManager", true, "com.valviro.app.data.analytics.AnalyticsModule", "provideAnalyticsManger");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The requested key must equal the array key contributed by the base-managers adapter, or
    // linking finds no binding.
    baseAnalyticsManagers = (Binding<BaseAnalyticsManager[]>) linker.requestBinding("com.valviro.app.data.analytics.base.BaseAnalyticsManager[]", AnalyticsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(baseAnalyticsManagers);
  }

  @Override public AnalyticsManager get() {
    return module.provideAnalyticsManger(baseAnalyticsManagers.get());
  }
}
