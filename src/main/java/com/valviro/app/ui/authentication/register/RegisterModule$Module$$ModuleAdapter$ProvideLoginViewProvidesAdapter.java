/*
 * Supplies a RegisterView to a Dagger 1 object graph by resolving an AppCompatActivity binding
 * during linking and passing its instance to the module's provideLoginView on each get call.
 * attach must run before getDependencies or get, since both read the activity field that only
 * attach fills.
 */
package com.valviro.app.ui.authentication.register;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RegisterView>} implementation which satisfies
 * a Dagger binding for {@link RegisterModule$Module#provideLoginView(AppCompatActivity)}.
 */
public final class RegisterModule$Module$$ModuleAdapter$ProvideLoginViewProvidesAdapter extends ProvidesBinding<RegisterView> implements Provider<RegisterView> {
  private Binding<AppCompatActivity> activity;
  private final RegisterModule$Module module;

  public RegisterModule$Module$$ModuleAdapter$ProvideLoginViewProvidesAdapter(RegisterModule$Module module) {
    // The false flag makes the binding unscoped, so every get asks the module again and returns
    // the current activity cast to RegisterView.
    super("com.valviro.app.ui.authentication.register.RegisterView", false, "com.valviro.app.ui.authentication.register.RegisterModule.Module", "provideLoginView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", RegisterModule$Module.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override public RegisterView get() {
    return module.provideLoginView(activity.get());
  }
}
