/*
 * Binds PermissionLocation to ActivityModule.providePermissionLocation with the singleton flag
 * set. The graph keeps the first instance, built for the module's activity with the fine-location
 * group, and returns it on later requests.
 */
package com.valviro.app.ui;

import com.torravio.permissions.permissions.PermissionLocation;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvidePermissionLocationProvidesAdapter extends ProvidesBinding<PermissionLocation>
    implements Provider<PermissionLocation> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvidePermissionLocationProvidesAdapter(ActivityModule module) {
    super("com.torravio.permissions.permissions.PermissionLocation", true, "com.valviro.app.ui.ActivityModule", "providePermissionLocation");
    this.module = module;
    setLibrary(true);
  }

  @Override public PermissionLocation get() {
    return module.providePermissionLocation();
  }
}
