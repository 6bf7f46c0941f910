/*
 * Supplies the ForgotPasswordView by taking the AppCompatActivity bound in the graph and passing
 * it to ForgotPasswordModule.provideLoginView, which casts it. Its one dependency is resolved in
 * attach and reported by getDependencies, and get before attach finds a null field.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ForgotPasswordView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated {@code @Provides} method arguments.
 * </ul>
 */
public final class ForgotPasswordModule$$ModuleAdapter$ProvideLoginViewProvidesAdapter extends ProvidesBinding<ForgotPasswordView> implements Provider<ForgotPasswordView> {
  private final ForgotPasswordModule module;
  private Binding<AppCompatActivity> activity;

  public ForgotPasswordModule$$ModuleAdapter$ProvideLoginViewProvidesAdapter(ForgotPasswordModule module) {
    // The key is the view interface rather than the activity type, so anything that injects
    // ForgotPasswordView, such as the presenter, receives the activity through this binding.
    super("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordView", false, "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordModule", "provideLoginView");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", ForgotPasswordModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public ForgotPasswordView get() {
    return module.provideLoginView(activity.get());
  }
}
