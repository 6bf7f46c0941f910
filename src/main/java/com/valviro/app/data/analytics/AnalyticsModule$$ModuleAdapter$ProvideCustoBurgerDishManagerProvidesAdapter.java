/*
 * Dagger binding for the singleton CustoBurgerDishManager. attach requests the Application
 * binding, which this module does not provide and another module in the graph must supply. get
 * passes that Application to provideCustoBurgerDishManager.
 */
package com.valviro.app.data.analytics;

import android.app.Application;

import com.valviro.app.ui.order.dishes_menu.CustoBurgerDishManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule$$ModuleAdapter$ProvideCustoBurgerDishManagerProvidesAdapter extends ProvidesBinding<CustoBurgerDishManager> implements Provider<CustoBurgerDishManager> {
  private final AnalyticsModule module;
  /**
   * Holds the Application binding; it is assigned in attach and read in get.
   */
  private Binding<Application> context;

  public AnalyticsModule$$ModuleAdapter$ProvideCustoBurgerDishManagerProvidesAdapter(AnalyticsModule module) {
    super("com.valviro.app.ui.order.dishes_menu.CustoBurgerDishManager", true, "com.valviro.app.data.analytics.AnalyticsModule", "provideCustoBurgerDishManager");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The Application key is resolved across the whole graph, because the module is declared
    // incomplete.
    context = (Binding<Application>) linker.requestBinding("android.app.Application", AnalyticsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public CustoBurgerDishManager get() {
    return module.provideCustoBurgerDishManager(context.get());
  }
}
