/*
 * Supplies LocatorActivityDelegate instances to the graph by calling
 * LocatorModule.provideLocatorActivityDelegate with the mapper and image loader obtained through
 * the linker. attach must run before get, since it fills the two binding fields that get reads.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LocatorModule$$ModuleAdapter$ProvideLocatorActivityDelegateProvidesAdapter extends ProvidesBinding<LocatorActivityDelegate> implements Provider<LocatorActivityDelegate> {
  private final LocatorModule module;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<ImageLoaderWrapper> imageLoader;

  public LocatorModule$$ModuleAdapter$ProvideLocatorActivityDelegateProvidesAdapter(LocatorModule module) {
    // Not a singleton, so each get creates another delegate.
    super("com.valviro.app.ui.locator.LocatorActivityDelegate", false, "com.valviro.app.ui.locator.LocatorModule", "provideLocatorActivityDelegate");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", LocatorModule.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", LocatorModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(uiCampaignsMapper);
    getBindings.add(imageLoader);
  }

  @Override
  public LocatorActivityDelegate get() {
    // The mapper and loader come from their own bindings. The presenter adapter requests the same
    // UICampaignsMapper key, so whether both receive one object depends on how that binding is
    // scoped elsewhere.
    LocatorActivityDelegate result = module.provideLocatorActivityDelegate(uiCampaignsMapper.get(), imageLoader.get());
    return result;
  }
}
