/*
 * Binds PermissionCamera to ActivityModule.providePermissionCamera with the singleton flag set.
 * The graph keeps the first instance, built for the module's activity with the camera group, and
 * returns it on later requests.
 */
package com.valviro.app.ui;

import com.torravio.permissions.permissions.PermissionCamera;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvidePermissionCameraProvidesAdapter extends ProvidesBinding<PermissionCamera>
    implements Provider<PermissionCamera> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvidePermissionCameraProvidesAdapter(ActivityModule module) {
    super("com.torravio.permissions.permissions.PermissionCamera", true, "com.valviro.app.ui.ActivityModule", "providePermissionCamera");
    this.module = module;
    setLibrary(true);
  }

  @Override public PermissionCamera get() {
    return module.providePermissionCamera();
  }
}
