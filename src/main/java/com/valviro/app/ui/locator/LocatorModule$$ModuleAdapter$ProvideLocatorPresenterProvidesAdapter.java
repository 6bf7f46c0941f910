/*
 * Supplies LocatorPresenter instances by passing six resolved dependencies to
 * LocatorModule.provideLocatorPresenter. Sibling adapters registered from the same module answer
 * two of its keys, LocatorView and LocatorInteractorsDelegate. Requesting a presenter therefore
 * also runs provideLocatorView and builds a fresh delegate through provideInteractorsDelegate,
 * which in turn resolves its eleven inputs. The Otto Bus, the mapper, the external manager and the
 * preference come from elsewhere in the graph.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LocatorModule$$ModuleAdapter$ProvideLocatorPresenterProvidesAdapter extends ProvidesBinding<LocatorPresenter> implements Provider<LocatorPresenter> {
  private final LocatorModule module;
  private Binding<Bus> bus;
  /**
   * Resolves to the view held by the module instance, so every presenter built here works with
   * that same view.
   */
  private Binding<LocatorView> locatorView;
  private Binding<LocatorInteractorsDelegate> interactorsDelegate;
  private Binding<ExternalCommunicationsManager> externalManager;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<StringPreference> countryCurrentLocationPref;

  public LocatorModule$$ModuleAdapter$ProvideLocatorPresenterProvidesAdapter(LocatorModule module) {
    super("com.valviro.app.ui.locator.LocatorPresenter", false, "com.valviro.app.ui.locator.LocatorModule", "provideLocatorPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LocatorModule.class, getClass().getClassLoader());
    locatorView = (Binding<LocatorView>) linker.requestBinding("com.valviro.app.ui.locator.LocatorView", LocatorModule.class, getClass().getClassLoader());
    interactorsDelegate = (Binding<LocatorInteractorsDelegate>) linker.requestBinding("com.valviro.app.ui.locator.LocatorInteractorsDelegate", LocatorModule.class, getClass().getClassLoader());
    externalManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", LocatorModule.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", LocatorModule.class, getClass().getClassLoader());
    // Qualified with CountryCurrentLocation. The annotation must appear in the key in the same
    // form as where the preference is provided; otherwise a different or absent StringPreference
    // binding is looked up.
    countryCurrentLocationPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation()/com.torravio.valviro.core.data.preferences.StringPreference", LocatorModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(locatorView);
    getBindings.add(interactorsDelegate);
    getBindings.add(externalManager);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(countryCurrentLocationPref);
  }

  @Override
  public LocatorPresenter get() {
    // Argument order follows provideLocatorPresenter's parameters. A new presenter results on
    // every call because the binding was declared non-singleton.
    LocatorPresenter result = module.provideLocatorPresenter(bus.get(), locatorView.get(), interactorsDelegate.get(), externalManager.get(), uiCampaignsMapper.get(), countryCurrentLocationPref.get());
    return result;
  }
}
