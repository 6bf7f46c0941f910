/*
 * Registers ShareablePromoModule's two provider bindings with Dagger and lists the classes the
 * module may inject. getBindings wraps the same module instance in both adapters, so the view the
 * presenter receives is the one stored in that module.
 */
package com.valviro.app.ui.promos;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for ShareablePromoModule.
 */
public final class ShareablePromoModule$$ModuleAdapter extends ModuleAdapter<ShareablePromoModule> {
  /**
   * Each entry is a members-injection key: a class name prefixed with members/. The entries match
   * the injects list on the module annotation.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.valviro.app.ui.promos.YourPromosNestedFragment",
      "members/com.valviro.app.ui.promos.PromosNearYouNestedFragment",
      "members/com.valviro.app.ui.promodetail.PromoDetailFragment",
      "members/com.valviro.app.ui.unitycampaigns.YourPromosFragment",
      "members/com.valviro.app.ui.news.NewsNestedFragment",
      "members/com.valviro.app.ui.news.detail.NewsDetailFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ShareablePromoModule$$ModuleAdapter() {
    super(ShareablePromoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ShareablePromoModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.promos.ShareablePromosView", new ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosViewProvidesAdapter(module));
    // The presenter binding depends on the view key contributed just above, and that is how the
    // module's view reaches the presenter's constructor.
    map.contributeProvidesBinding("com.valviro.app.ui.promos.ShareablePromosPresenter", new ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosPresenterProvidesAdapter(module));
  }
}
