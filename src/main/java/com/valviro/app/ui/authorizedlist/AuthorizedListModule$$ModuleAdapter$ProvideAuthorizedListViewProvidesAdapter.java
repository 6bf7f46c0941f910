/*
 * Dagger binding that produces AuthorizedListView by asking the module to convert the current
 * AppCompatActivity. attach resolves the activity binding from the linker and getDependencies
 * reports it. get calls the provider method with the activity's value, so attach must run before
 * get.
 */
package com.valviro.app.ui.authorizedlist;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AuthorizedListView>} from {@link AuthorizedListModule} for
 * {@link AuthorizedListModule#provideAuthorizedListView(AppCompatActivity)}.
 */
public final class AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedListViewProvidesAdapter extends ProvidesBinding<AuthorizedListView> implements Provider<AuthorizedListView> {
  private final AuthorizedListModule module;
  private Binding<AppCompatActivity> activity;

  public AuthorizedListModule$$ModuleAdapter$ProvideAuthorizedListViewProvidesAdapter(AuthorizedListModule module) {
    // The view's class name is the key; false marks the binding as not a singleton, and
    // setLibrary(true) matches library = true on the module.
    super("com.valviro.app.ui.authorizedlist.AuthorizedListView", false, "com.valviro.app.ui.authorizedlist.AuthorizedListModule", "provideAuthorizedListView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", AuthorizedListModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public AuthorizedListView get() {
    return module.provideAuthorizedListView(activity.get());
  }
}
