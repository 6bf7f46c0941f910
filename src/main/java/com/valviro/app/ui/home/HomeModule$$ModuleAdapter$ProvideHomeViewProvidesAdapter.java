/*
 * Exposes HomeModule.provideHomeView as the Dagger 1 binding for HomeView: attach resolves the
 * AppCompatActivity binding, getDependencies reports it, and get passes the activity to the
 * module.
 */
package com.valviro.app.ui.home;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation of
 * {@link HomeModule#provideHomeView(AppCompatActivity)}.
 */
public final class HomeModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter extends ProvidesBinding<HomeView> implements Provider<HomeView> {
  private final HomeModule module;
  private Binding<AppCompatActivity> activity;

  public HomeModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(HomeModule module) {
    // The false flag leaves the binding unscoped, so the module method runs on every get and
    // returns whatever activity the activity binding yields.
    super("com.valviro.app.ui.home.HomeView", false, "com.valviro.app.ui.home.HomeModule", "provideHomeView");
    this.module = module;
    setLibrary(true);
    
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", HomeModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public HomeView get() {
    return module.provideHomeView(activity.get());
  }
}
