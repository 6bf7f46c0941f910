/*
 * Adapts ActivityModule.provideActionBar to Dagger's binding interface so a graph can resolve
 * ActionBar by its class-name key. The false flag means it is not a singleton, so each get call
 * asks the module again.
 */
package com.valviro.app.ui;

import android.support.v7.app.ActionBar;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvideActionBarProvidesAdapter extends ProvidesBinding<ActionBar>
    implements Provider<ActionBar> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvideActionBarProvidesAdapter(ActivityModule module) {
    super("android.support.v7.app.ActionBar", false, "com.valviro.app.ui.ActivityModule", "provideActionBar");
    this.module = module;
    setLibrary(true);
  }

  @Override public ActionBar get() {
    return module.provideActionBar();
  }
}
