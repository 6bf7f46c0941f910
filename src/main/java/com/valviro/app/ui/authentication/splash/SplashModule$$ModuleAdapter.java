/*
 * Registers SplashModule's three provides bindings with Dagger 1 and declares the type this module
 * may inject. getBindings creates one adapter per provides method and hands every adapter the same
 * module instance, so all three call back into the one SplashModule holding the SplashView.
 */
package com.valviro.app.ui.authentication.splash;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link SplashModule}.
 */
public final class SplashModule$$ModuleAdapter extends ModuleAdapter<SplashModule> {
  /**
   * The members/ prefix marks a members-injection key, so SplashActivity's injectable fields can
   * be filled from this graph.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authentication.splash.SplashActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public SplashModule$$ModuleAdapter() {
    super(SplashModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SplashModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.splash.SplashPresenter", new SplashModule$$ModuleAdapter$ProvideLoginPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.notifications.OblazoPushNotificationHandler", new SplashModule$$ModuleAdapter$ProvideOblazoPushNotificationHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.data.analytics.google.VipsAppIndexing", new SplashModule$$ModuleAdapter$ProvideVipsAppIndexingProvidesAdapter(module));
  }
}
