package com.valviro.app.ui.share;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugs them into the graph as needed.
 */
public final class ShareModule$$ModuleAdapter extends ModuleAdapter<ShareModule> {
  private static final String[] INJECTS = {
      "members/com.valviro.app.ui.share.ShareAppFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  /**
   * Mirrors the ShareModule annotation: injects ShareAppFragment only, has no includes, is not an
   * override, and is complete and library.
   */
  public ShareModule$$ModuleAdapter() {
    super(ShareModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override
  public ShareModule newModule() {
    return new ShareModule();
  }
}
