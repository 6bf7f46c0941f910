/*
 * Supplies a GetUnityCampaignsInteractor to the Dagger graph by combining the Otto bus, a
 * GetUnityCampaignsRequest and a ServerCampaignMapper in the module's factory method. The linker
 * calls attach to resolve the three bindings. It then uses getDependencies to check them, and
 * calls get() to build the interactor whenever one is needed.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter extends ProvidesBinding<GetUnityCampaignsInteractor> implements Provider<GetUnityCampaignsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GetUnityCampaignsRequest> request;
  private Binding<ServerCampaignMapper> serverCampaignMapper;

  public InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter(InteractorsModule module) {
    // Because the singleton flag is false, there is no caching at this level, and each get() calls
    // the module again.
    super("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUnityCampaignsInteractor");
    this.module = module;
    // Marking the binding as library keeps graph validation quiet if nothing in the graph requests
    // this interactor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The field named request holds the binding for GetUnityCampaignsRequest, taken unqualified by
    // its class name.
    request = (Binding<GetUnityCampaignsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest", InteractorsModule.class, getClass().getClassLoader());
    serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each binding set in attach is listed here, so that cycles or missing bindings among these
    // three are caught during validation.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverCampaignMapper);
  }

  @Override
  public GetUnityCampaignsInteractor get() {
    // The bus, the request and the mapper are resolved in that order, which matches the parameters
    // of provideGetUnityCampaignsInteractor.
    return module.provideGetUnityCampaignsInteractor(bus.get(), request.get(), serverCampaignMapper.get());
  }
}
