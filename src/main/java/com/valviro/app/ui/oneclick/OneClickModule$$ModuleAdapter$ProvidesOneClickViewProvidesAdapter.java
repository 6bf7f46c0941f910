/*
 * Exposes the module's held view to the graph under the view type key. get returns whatever
 * instance the module was constructed with and creates no new object per call.
 */
package com.valviro.app.ui.oneclick;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class OneClickModule$$ModuleAdapter$ProvidesOneClickViewProvidesAdapter extends ProvidesBinding<OneClickView> implements Provider<OneClickView> {
  private final OneClickModule module;

  public OneClickModule$$ModuleAdapter$ProvidesOneClickViewProvidesAdapter(OneClickModule module) {
    super("com.valviro.app.ui.oneclick.OneClickView", false, "com.valviro.app.ui.oneclick.OneClickModule", "providesOneClickView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public OneClickView get() {
    return module.providesOneClickView();
  }
}
