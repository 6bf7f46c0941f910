/*
 * A Dagger binding that supplies a CategoriesView by calling
 * CategoriesModule.provideCategoriesView with the AppCompatActivity the graph provides. attach
 * resolves the activity binding and getDependencies reports it to the linker. get then calls the
 * module method on each request, because the binding is not a singleton, and it needs attach to
 * have run first.
 */
package com.valviro.app.ui.category;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CategoriesView>} implementation which satisfies Dagger's infrastructure
 * requirements including: the owning module, the activity dependency and the provision itself.
 */
public final class CategoriesModule$$ModuleAdapter$ProvideCategoriesViewProvidesAdapter extends ProvidesBinding<CategoriesView> implements Provider<CategoriesView> {
  private final CategoriesModule module;

  private Binding<AppCompatActivity> activity;

  public CategoriesModule$$ModuleAdapter$ProvideCategoriesViewProvidesAdapter(CategoriesModule module) {
    // The arguments give the key, an unscoped binding, and the module and method that the binding
    // comes from.
    super("com.valviro.app.ui.category.CategoriesView", false, "com.valviro.app.ui.category.CategoriesModule", "provideCategoriesView");
    this.module = module;
    // Marked as library to match the module's library flag, so an unused binding is not reported.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", CategoriesModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public CategoriesView get() {
    return module.provideCategoriesView(activity.get());
  }
}
