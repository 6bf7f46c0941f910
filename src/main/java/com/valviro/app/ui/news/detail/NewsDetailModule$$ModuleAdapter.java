/*
 * Registers NewsDetailModule with the Dagger 1 runtime. It names NewsDetailActivity as the only
 * members-injection target, creates the module instance, and contributes one provider adapter for
 * each @Provides method, keyed by the type that method returns.
 */
package com.valviro.app.ui.news.detail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

 public final class NewsDetailModule$$ModuleAdapter extends ModuleAdapter<NewsDetailModule> {
  private static final String[] INJECTS = new String[] { 
      "members/com.valviro.app.ui.news.detail.NewsDetailActivity"
    };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};

  private static final Class<?>[] INCLUDES = new Class<?>[] {};

  public NewsDetailModule$$ModuleAdapter() {
    // The flags declare no overrides, a complete module and library mode, with nothing included
    // and no static injections.
    super(NewsDetailModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public NewsDetailModule newModule() {
    return new NewsDetailModule();
  }

  @Override
  public void getBindings(BindingsGroup map, NewsDetailModule module) {
    // Both adapters get the same module instance, so the presenter and view providers call methods
    // on one object.
    map.contributeProvidesBinding("com.valviro.app.ui.news.detail.NewsDetailPresenter", new NewsDetailModule$$ModuleAdapter$ProvideNewsDetailPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.news.detail.NewsDetailView", new NewsDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter(module));
  }
}
