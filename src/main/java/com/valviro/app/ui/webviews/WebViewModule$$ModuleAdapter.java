/*
 * Registers WebViewModule with Dagger 1 and contributes its single presenter binding.
 */
package com.valviro.app.ui.webviews;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link WebViewModule}.
 */
public final class WebViewModule$$ModuleAdapter extends ModuleAdapter<WebViewModule> {
  /**
   * Members key of WebViewBaseActivity, matching the module's injects.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.webviews.WebViewBaseActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public WebViewModule$$ModuleAdapter() {
    // Flags are overrides=false, complete=true and library=false.
    super(WebViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * There is no newModule override, since WebViewModule needs a WebViewView; the module instance
   * comes from getModules instead.
   */
  @Override
  public void getBindings(BindingsGroup map, WebViewModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.webviews.BaseWebViewPresenter", new WebViewModule$$ModuleAdapter$ProvideBaseWebViewPresenterProvidesAdapter(module));
  }
}
