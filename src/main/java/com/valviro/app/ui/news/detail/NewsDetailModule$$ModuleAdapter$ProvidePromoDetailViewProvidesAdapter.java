/*
 * Supplies the NewsDetailView binding by passing the graph's AppCompatActivity to
 * NewsDetailModule.providePromoDetailView. attach must resolve the activity binding before get
 * runs, and getDependencies exposes that binding so the graph can check it.
 */
package com.valviro.app.ui.news.detail;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

 public final class NewsDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter extends ProvidesBinding<NewsDetailView> implements Provider<NewsDetailView> {
  private final NewsDetailModule module;
  private Binding<AppCompatActivity> activity;

  public NewsDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter(NewsDetailModule module) {
    // false makes this a non-singleton binding, so the module method runs on every get.
    super("com.valviro.app.ui.news.detail.NewsDetailView", false, "com.valviro.app.ui.news.detail.NewsDetailModule", "providePromoDetailView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", NewsDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override
  public NewsDetailView get() {
    // The module casts the activity to NewsDetailActivity, so this throws ClassCastException when
    // the graph's activity is any other class.
    return module.providePromoDetailView(activity.get());
  }
}
