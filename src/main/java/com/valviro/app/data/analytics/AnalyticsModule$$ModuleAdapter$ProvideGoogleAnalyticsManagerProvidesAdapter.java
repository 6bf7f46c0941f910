/*
 * Dagger binding for the singleton GoogleAnalyticsManagerImpl. attach requests the Application
 * binding and getDependencies declares it. get forwards that Application to
 * provideGoogleAnalyticsManager, which reads the API key string from it.
 */
package com.valviro.app.data.analytics;

import android.app.Application;

import com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsManagerProvidesAdapter extends ProvidesBinding<GoogleAnalyticsManagerImpl> implements Provider<GoogleAnalyticsManagerImpl> {
  private final AnalyticsModule module;
  private Binding<Application> context;

  public AnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsManagerProvidesAdapter(AnalyticsModule module) {
    super("com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl", true, "com.valviro.app.data.analytics.AnalyticsModule", "provideGoogleAnalyticsManager");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Same key as the other Application request in this module, so both adapters share one
    // Application instance.
    context = (Binding<Application>) linker.requestBinding("android.app.Application", AnalyticsModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public GoogleAnalyticsManagerImpl get() {
    // Runs only after attach has assigned context, otherwise this call dereferences null.
    return module.provideGoogleAnalyticsManager(context.get());
  }
}
