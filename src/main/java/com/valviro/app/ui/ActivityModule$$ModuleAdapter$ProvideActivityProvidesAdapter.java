/*
 * Exposes ActivityModule.provideActivity as the binding for the AppCompatActivity key. It is not a
 * singleton binding, so every get delegates to the module, which returns the activity it was built
 * with.
 */
package com.valviro.app.ui;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final  class ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter extends ProvidesBinding<AppCompatActivity>
    implements Provider<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter(ActivityModule module) {
    super("android.support.v7.app.AppCompatActivity", false, "com.valviro.app.ui.ActivityModule", "provideActivity");
    this.module = module;
    setLibrary(true);
  }

  @Override public AppCompatActivity get() {
    return module.provideActivity();
  }
}
