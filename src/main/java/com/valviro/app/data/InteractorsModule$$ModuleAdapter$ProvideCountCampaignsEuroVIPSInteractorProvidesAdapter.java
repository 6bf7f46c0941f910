/*
 * Supplies a CountCampaignsEuroVIPSInteractor built from the event bus, a
 * CountCampaignsEuroVIPSRequest and a ServerCountCampaignsEuroVIPSMapper. The linker calls attach
 * to look up those three bindings and uses getDependencies to walk the graph. get should run only
 * after that, because it dereferences the fields that attach sets.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper;
import com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor;
import com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link CountCampaignsEuroVIPSInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCountCampaignsEuroVIPSInteractorProvidesAdapter extends ProvidesBinding<CountCampaignsEuroVIPSInteractor> implements Provider<CountCampaignsEuroVIPSInteractor> {
  /**
   * The module instance whose provideCountCampaignsEuroVIPSInteractor does the construction; it is
   * fixed in the constructor and shared by every get() call.
   */
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<CountCampaignsEuroVIPSRequest> countCampaignsEuroVIPSRequest;
  private Binding<ServerCountCampaignsEuroVIPSMapper> serverCountCampaignsEuroVIPSMapper;

  public InteractorsModule$$ModuleAdapter$ProvideCountCampaignsEuroVIPSInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag means no caching here: two get() calls run the module method twice, and any
    // sharing is up to that method.
    super("com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor", false, "com.valviro.app.data.InteractorsModule", "provideCountCampaignsEuroVIPSInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    countCampaignsEuroVIPSRequest = (Binding<CountCampaignsEuroVIPSRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest", InteractorsModule.class, getClass().getClassLoader());
    // The bindings requested here may not be linked yet; the linker links them before get is used.
    serverCountCampaignsEuroVIPSMapper = (Binding<ServerCountCampaignsEuroVIPSMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(countCampaignsEuroVIPSRequest);
    // Only getBindings is filled, because nothing is member-injected, so injectMembersBindings
    // stays untouched.
    getBindings.add(serverCountCampaignsEuroVIPSMapper);
  }

  @Override
  public CountCampaignsEuroVIPSInteractor get() {
    return module.provideCountCampaignsEuroVIPSInteractor(bus.get(), countCampaignsEuroVIPSRequest.get(), serverCountCampaignsEuroVIPSMapper.get());
  }
}
