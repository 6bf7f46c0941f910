/*
 * Binds PermissionStorage to ActivityModule.providePermissionStorage with the singleton flag set.
 * The graph keeps the first instance, built for the module's activity with the
 * read-external-storage group, and returns it on later requests.
 */
package com.valviro.app.ui;

import com.torravio.permissions.permissions.PermissionStorage;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvidePermissionStorageProvidesAdapter extends ProvidesBinding<PermissionStorage>
    implements Provider<PermissionStorage> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvidePermissionStorageProvidesAdapter(ActivityModule module) {
    super("com.torravio.permissions.permissions.PermissionStorage", true, "com.valviro.app.ui.ActivityModule", "providePermissionStorage");
    this.module = module;
    setLibrary(true);
  }

  @Override public PermissionStorage get() {
    return module.providePermissionStorage();
  }
}
