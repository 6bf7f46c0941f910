/*
 * Supplies VipsAppIndexing to the object graph through SplashModule.provideVipsAppIndexing, whose
 * only input is a Context resolved under the key android.content.Context. attach fills that
 * binding, getDependencies reports it, and each get builds a new instance.
 */
package com.valviro.app.ui.authentication.splash;

import android.content.Context;

import com.valviro.app.data.analytics.google.VipsAppIndexing;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SplashModule$$ModuleAdapter$ProvideVipsAppIndexingProvidesAdapter extends ProvidesBinding<VipsAppIndexing> implements Provider<VipsAppIndexing> {
  private final SplashModule module;
  private Binding<Context> context;

  public SplashModule$$ModuleAdapter$ProvideVipsAppIndexingProvidesAdapter(SplashModule module) {
    super("com.valviro.app.data.analytics.google.VipsAppIndexing", false, "com.valviro.app.ui.authentication.splash.SplashModule", "provideVipsAppIndexing");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", SplashModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public VipsAppIndexing get() {
    // SplashModule declares no Context provider, so this binding must resolve from the graph the
    // module is added to.
    return module.provideVipsAppIndexing(context.get());
  }
}
