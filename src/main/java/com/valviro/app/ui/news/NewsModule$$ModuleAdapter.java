/*
 * Registers the news module with the dependency graph. It declares the fragment whose members the
 * module can inject and contributes the single provider adapter under the presenter's key.
 */
package com.valviro.app.ui.news;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link NewsModule}.
 */
public final class NewsModule$$ModuleAdapter extends ModuleAdapter<NewsModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.news.NewsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NewsModule$$ModuleAdapter() {
    // complete is false, so the module may depend on bindings such as the bus and interactors that
    // it does not provide itself.
    super(NewsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, NewsModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.news.NewsPresenter", new NewsModule$$ModuleAdapter$ProvideInboxPresenterProvidesAdapter(module));
  }
}
