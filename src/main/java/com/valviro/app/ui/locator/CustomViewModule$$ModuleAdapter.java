/*
 * Describes CustomViewModule to Dagger: FilterLayoutView is its only injection entry point, with
 * no static injections or includes, and it is marked neither overriding, complete nor a library.
 * newModule creates the module instance.
 */
package com.valviro.app.ui.locator;

import dagger.internal.ModuleAdapter;

public final class CustomViewModule$$ModuleAdapter extends ModuleAdapter<CustomViewModule> {

  /**
   * The members/ prefix makes this a members-injection key.
   */
  private static final String[] INJECTS =
      { "members/com.valviro.app.ui.locator.FilterLayoutView" };

  private static final Class<?>[] STATIC_INJECTIONS =
      {  };

  private static final Class<?>[] INCLUDES =
      {  };

  public CustomViewModule$$ModuleAdapter() {
    super(com.valviro.app.ui.locator.CustomViewModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /*complete*/,
        false /*library*/);
  }

  @Override public CustomViewModule newModule() {
    return new CustomViewModule();
  }
}
