/*
 * Binds the PermissionChecker interface key to ActivityModule.providePermissionChecker with the
 * singleton flag set. The graph keeps the first PermissionCheckerImpl built from the module's
 * activity and returns it on later requests.
 */
package com.valviro.app.ui;

import com.torravio.permissions.interfaces.PermissionChecker;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvidePermissionCheckerProvidesAdapter extends ProvidesBinding<PermissionChecker>
    implements Provider<PermissionChecker> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvidePermissionCheckerProvidesAdapter(ActivityModule module) {
    super("com.torravio.permissions.interfaces.PermissionChecker", true, "com.valviro.app.ui.ActivityModule", "providePermissionChecker");
    this.module = module;
    setLibrary(true);
  }

  @Override public PermissionChecker get() {
    return module.providePermissionChecker();
  }
}
