/*
 * Supplies VIPSActivityView to the graph by passing the bound AppCompatActivity to
 * VIPSActivityModule.provideVIPSActivityView. It needs that one binding, which attach resolves and
 * get reads.
 */
package com.valviro.app.ui.vipsactivity;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Provider<VIPSActivityView>} implementation which calls
 * a {@link com.valviro.app.ui.vipsactivity.VIPSActivityModule}'s @Provides
 * method to get the provided instance.
 */
public final class VIPSActivityModule$$ModuleAdapter$ProvideVIPSActivityViewProvidesAdapter extends ProvidesBinding<VIPSActivityView> implements Provider<VIPSActivityView> {
  private final VIPSActivityModule module;
  /**
   * Resolved in attach from the parent graph's AppCompatActivity key.
   */
  private Binding<AppCompatActivity> activity;

  public VIPSActivityModule$$ModuleAdapter$ProvideVIPSActivityViewProvidesAdapter(VIPSActivityModule module) {
    // Not a singleton, so each get re-runs the provides method, which only casts the same
    // activity.
    super("com.valviro.app.ui.vipsactivity.VIPSActivityView", false, "com.valviro.app.ui.vipsactivity.VIPSActivityModule", "provideVIPSActivityView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", VIPSActivityModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  /**
   * Throws ClassCastException inside the module if the bound activity does not implement
   * VIPSActivityView.
   */
  @Override public VIPSActivityView get() {
    return module.provideVIPSActivityView(activity.get());
  }
}
