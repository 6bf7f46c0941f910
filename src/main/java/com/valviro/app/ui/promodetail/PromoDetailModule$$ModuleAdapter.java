/*
 * Describes PromoDetailModule to the Dagger 1 runtime: which class it injects, what it includes
 * and how to build it. getBindings registers the presenter and view providers under their type
 * keys. Both providers share the one module instance made by newModule, so the presenter adapter
 * can resolve the view through the same graph.
 */
package com.valviro.app.ui.promodetail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PromoDetailModule$$ModuleAdapter extends ModuleAdapter<PromoDetailModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.promodetail.PromoDetailActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PromoDetailModule$$ModuleAdapter() {
    super(PromoDetailModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public PromoDetailModule newModule() {
    return new PromoDetailModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PromoDetailModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.promodetail.PromoDetailPresenter", new PromoDetailModule$$ModuleAdapter$ProvidePromoDetailPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.promodetail.PromoDetailView", new PromoDetailModule$$ModuleAdapter$ProvidePromoDetailViewProvidesAdapter(module));
  }
}
