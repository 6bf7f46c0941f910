/*
 * Describes ActivityModule to Dagger. The constructor registers its flags, and getBindings fills a
 * bindings group with one adapter per provider method, each holding the same module instance. Keys
 * are fully qualified class names, and they must match the strings passed to each adapter's
 * constructor and the strings other bindings request.
 */
package com.valviro.app.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final  class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * All three arrays are empty: the module injects no classes, performs no static injection and
   * includes no other modules.
   */
  private static final String[] INJECTS = new String[] {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ActivityModule$$ModuleAdapter() {
    // Complete means every dependency is expected to resolve within the graph, and library
    // suppresses errors for bindings that nothing uses.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, ActivityModule module) {
    map.contributeProvidesBinding("android.support.v7.app.ActionBar", new ActivityModule$$ModuleAdapter$ProvideActionBarProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ActivityModule$$ModuleAdapter$ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.app.AppCompatActivity", new ActivityModule$$ModuleAdapter$ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.ExternalCommunicationsManager", new ActivityModule$$ModuleAdapter$ProvideExternalCommunicationsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.permissions.interfaces.PermissionChecker", new ActivityModule$$ModuleAdapter$ProvidePermissionCheckerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.permissions.permissions.PermissionLocation", new ActivityModule$$ModuleAdapter$ProvidePermissionLocationProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.permissions.permissions.PermissionStorage", new ActivityModule$$ModuleAdapter$ProvidePermissionStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.permissions.permissions.PermissionCamera", new ActivityModule$$ModuleAdapter$ProvidePermissionCameraProvidesAdapter(module));
  }
}
