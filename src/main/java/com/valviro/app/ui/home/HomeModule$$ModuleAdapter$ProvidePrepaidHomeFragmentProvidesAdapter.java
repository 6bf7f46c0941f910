/*
 * Exposes HomeModule.providePrepaidHomeFragment as the binding for HomeFragment: attach resolves
 * the AppCompatActivity binding, getDependencies reports it, and get hands the activity to the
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
 * {@link HomeModule#providePrepaidHomeFragment(AppCompatActivity)}.
 */
public final class HomeModule$$ModuleAdapter$ProvidePrepaidHomeFragmentProvidesAdapter extends ProvidesBinding<HomeFragment> implements Provider<HomeFragment> {
  private final HomeModule module;
  private Binding<AppCompatActivity> activity;

  public HomeModule$$ModuleAdapter$ProvidePrepaidHomeFragmentProvidesAdapter(HomeModule module) {
    // The true flag makes the binding a singleton, so the graph caches the first fragment and
    // later gets return it without searching the fragment manager again.
    super("com.valviro.app.ui.home.HomeFragment", true, "com.valviro.app.ui.home.HomeModule", "providePrepaidHomeFragment");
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
  public HomeFragment get() {
    return module.providePrepaidHomeFragment(activity.get());
  }
}
