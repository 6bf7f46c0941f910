/*
 * Tells Dagger 1 how to build HomeModule and which bindings it adds. The constructor records the
 * module's settings, newModule creates an instance, and getBindings registers one adapter per
 * provides method, all sharing that instance.
 */
package com.valviro.app.ui.home;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Module} instances processed by Dagger for type(s):
 *
 *    com.valviro.app.ui.home.HomeActivity
 *
 * @see HomeModule
 */
public final class HomeModule$$ModuleAdapter extends ModuleAdapter<HomeModule> {
  /**
   * The members/ prefix makes HomeActivity an entry point for member injection rather than a
   * provided type.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.home.HomeActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public HomeModule$$ModuleAdapter() {
    // The false argument is the overrides flag; the two trailing true values mark the module as
    // complete and as a library.
    super(HomeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public HomeModule newModule() {
    return new HomeModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HomeModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.home.HomeView", new HomeModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.home.HomePresenter", new HomeModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.home.HomeFragment", new HomeModule$$ModuleAdapter$ProvidePrepaidHomeFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("android.os.Handler", new HomeModule$$ModuleAdapter$ProvideHandlerProvidesAdapter(module));
  }
}
