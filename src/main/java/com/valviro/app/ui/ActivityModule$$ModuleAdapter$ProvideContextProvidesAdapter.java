/*
 * Binds the Context key to ActivityModule.provideContext as a non-singleton with no dependencies
 * to link. get simply returns what the module hands back, which is the activity itself.
 */
package com.valviro.app.ui;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvideContextProvidesAdapter extends ProvidesBinding<Context>
    implements Provider<Context> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvideContextProvidesAdapter(ActivityModule module) {
    super("android.content.Context", false, "com.valviro.app.ui.ActivityModule", "provideContext");
    this.module = module;
    setLibrary(true);
  }

  @Override public Context get() {
    return module.provideContext();
  }
}
