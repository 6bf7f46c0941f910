/*
 * Describes the Facebook share activity's module to Dagger. It names the activity as the only
 * members-injection entry point, adds no static injections or included modules, and builds the
 * module with its no-argument constructor.
 */
package com.valviro.app.ui.share;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugs them into the graph as needed.
 */
public final class ShareFacebookActivity$ShareFacebookActivityModule$$ModuleAdapter extends ModuleAdapter<ShareFacebookActivity$ShareFacebookActivityModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.share.ShareFacebookActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public ShareFacebookActivity$ShareFacebookActivityModule$$ModuleAdapter() {
    // The module overrides nothing, is complete, and is marked as a library, so any of its
    // bindings left unused are not reported as errors when the graph is validated.
    super(ShareFacebookActivity$ShareFacebookActivityModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override
  public ShareFacebookActivity$ShareFacebookActivityModule newModule() {
    return new ShareFacebookActivity$ShareFacebookActivityModule();
  }

}
