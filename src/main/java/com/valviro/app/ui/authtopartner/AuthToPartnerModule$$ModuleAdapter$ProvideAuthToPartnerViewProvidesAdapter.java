/*
 * Supplies AuthToPartnerView by handing the graph's AppCompatActivity binding to
 * AuthToPartnerModule.provideAuthToPartnerView. attach resolves that single binding,
 * getDependencies reports it, and get reads it again on each call.
 */
package com.valviro.app.ui.authtopartner;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerViewProvidesAdapter extends ProvidesBinding<AuthToPartnerView>
    implements Provider<AuthToPartnerView> {
  private final AuthToPartnerModule module;
  private Binding<AppCompatActivity> activity;

  public AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerViewProvidesAdapter(AuthToPartnerModule module) {
    super("com.valviro.app.ui.authtopartner.AuthToPartnerView", false, "com.valviro.app.ui.authtopartner.AuthToPartnerModule", "provideAuthToPartnerView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Requires an AppCompatActivity binding elsewhere in the graph, because the module casts
    // whatever activity it receives to AuthToPartnerView.
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", AuthToPartnerModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override public AuthToPartnerView get() {
    return module.provideAuthToPartnerView(activity.get());
  }
}
