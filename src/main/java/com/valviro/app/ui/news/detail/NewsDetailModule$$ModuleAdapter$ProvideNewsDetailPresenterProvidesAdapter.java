/*
 * Supplies NewsDetailPresenter instances to the Dagger 1 graph by calling
 * NewsDetailModule.provideNewsDetailPresenter. The linker first calls attach to resolve bindings
 * for the Otto Bus and NewsDetailView. getDependencies reports both so the graph can check they
 * are bound. get then builds a presenter from their current values, so it relies on attach having
 * run.
 */
package com.valviro.app.ui.news.detail;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

 public final class NewsDetailModule$$ModuleAdapter$ProvideNewsDetailPresenterProvidesAdapter extends ProvidesBinding<NewsDetailPresenter> implements Provider<NewsDetailPresenter> {
  private final NewsDetailModule module;
  private Binding<Bus> bus;
  private Binding<NewsDetailView> newsDetailView;

  public NewsDetailModule$$ModuleAdapter$ProvideNewsDetailPresenterProvidesAdapter(NewsDetailModule module) {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // presenter.
    super("com.valviro.app.ui.news.detail.NewsDetailPresenter", false, "com.valviro.app.ui.news.detail.NewsDetailModule", "provideNewsDetailPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NewsDetailModule.class, getClass().getClassLoader());
    newsDetailView = (Binding<NewsDetailView>) linker.requestBinding("com.valviro.app.ui.news.detail.NewsDetailView", NewsDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(newsDetailView);
  }

  @Override
  public NewsDetailPresenter get() {
    // Each call also asks the view binding for a view and passes it together with the bus.
    return module.provideNewsDetailPresenter(bus.get(), newsDetailView.get());
  }
}
