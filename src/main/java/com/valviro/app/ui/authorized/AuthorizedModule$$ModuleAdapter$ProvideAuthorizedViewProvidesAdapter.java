/*
 * Makes the current AppCompatActivity available as the AuthorizedView. attach requests the
 * activity binding, getDependencies reports it, and get passes the activity to
 * AuthorizedModule.provideAuthorizedView, which returns that same object cast to the view type.
 */
package com.valviro.app.ui.authorized;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthorizedModule$$ModuleAdapter$ProvideAuthorizedViewProvidesAdapter extends ProvidesBinding<AuthorizedView> implements Provider<AuthorizedView> {
  private final AuthorizedModule module;

  private Binding<AppCompatActivity> activity;

  public AuthorizedModule$$ModuleAdapter$ProvideAuthorizedViewProvidesAdapter(AuthorizedModule module) {
    super("com.valviro.app.ui.authorized.AuthorizedView", false, "com.valviro.app.ui.authorized.AuthorizedModule", "provideAuthorizedView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The unqualified AppCompatActivity key has to be bound by a graph this module is added to,
    // since AuthorizedModule does not provide it.
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", AuthorizedModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public AuthorizedView get() {
    // The result is the activity object itself, so no separate view instance is ever created.
    AuthorizedView result = module.provideAuthorizedView(activity.get());
    return result;
  }
}
