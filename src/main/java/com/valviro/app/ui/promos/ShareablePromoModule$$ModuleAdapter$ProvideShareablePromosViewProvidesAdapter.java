package com.valviro.app.ui.promos;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ShareablePromosView>} implementation which satisfies
 * a Dagger binding with a module's {@code @Provides}-annotated method.
 *
 * This binding uses a direct field binding to {@code com.valviro.app.ui.promos.ShareablePromoModule}.
 */
public final class ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosViewProvidesAdapter extends ProvidesBinding<ShareablePromosView> implements Provider<ShareablePromosView> {
  private final ShareablePromoModule module;

  public ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosViewProvidesAdapter(ShareablePromoModule module) {
    // Unscoped, yet every call returns the one view held by the module.
    super("com.valviro.app.ui.promos.ShareablePromosView", false, "com.valviro.app.ui.promos.ShareablePromoModule", "provideShareablePromosView");
    this.module = module;
    // Library binding, so it is not reported when nothing asks for the view directly.
    setLibrary(true);
  }

  @Override public ShareablePromosView get() {
    return module.provideShareablePromosView();
  }
}
