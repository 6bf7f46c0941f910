/*
 * Supplies the PromoDetailView binding by handing the graph's AppCompatActivity to
 * providePromoDetailView on the shared PromoDetailModule. attach must run before get, because get
 * reads the activity binding that attach looks up. getDependencies lists that one binding for
 * linking.
 */
package com.valviro.app.ui.promodetail;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PromoDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter extends ProvidesBinding<PromoDetailView>
    implements Provider<PromoDetailView> {
  private final PromoDetailModule module;
  private Binding<AppCompatActivity> activity;

  public PromoDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter(PromoDetailModule module) {
    super("com.valviro.app.ui.promodetail.PromoDetailView", false, "com.valviro.app.ui.promodetail.PromoDetailModule", "providePromoDetailView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", PromoDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public PromoDetailView get() {
    // Each call reads the activity binding, and the module casts the result, so the activity bound
    // in the graph must be a PromoDetailActivity.
    return module.providePromoDetailView(activity.get());
  }
}
