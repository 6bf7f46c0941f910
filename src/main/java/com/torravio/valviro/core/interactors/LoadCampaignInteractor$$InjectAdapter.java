package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.server.requests.LoadPromosRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ANDROID AUTO-GENERATED CLASS - DO NOT EDIT
 */
public final class LoadCampaignInteractor$$InjectAdapter extends Binding<LoadCampaignInteractor>
        implements MembersInjector<LoadCampaignInteractor>, Provider<LoadCampaignInteractor> {
  private Binding<Bus> bus;
  private Binding<LoadPromosRequest> loadPromosRequest;
  private Binding<ServerCampaignMapper> serverCampaignMapper;
  private Binding<CampaignPersister> campaignPersister;
  private Binding<SessionManager> sessionManager;
  private Binding<Interactor> supertype;

  public LoadCampaignInteractor$$InjectAdapter() {
    super("com.torravio.valviro.core.interactors.LoadCampaignInteractor", "members/com.torravio.valviro.core.interactors.LoadCampaignInteractor", false, LoadCampaignInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadCampaignInteractor.class, getClass().getClassLoader());
    loadPromosRequest = (Binding<LoadPromosRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoadPromosRequest", LoadCampaignInteractor.class, getClass().getClassLoader());
    serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", LoadCampaignInteractor.class, getClass().getClassLoader());
    campaignPersister = (Binding<CampaignPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", LoadCampaignInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", LoadCampaignInteractor.class, getClass().getClassLoader());
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", LoadCampaignInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loadPromosRequest);
    getBindings.add(serverCampaignMapper);
    getBindings.add(campaignPersister);
    getBindings.add(sessionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadCampaignInteractor get() {
    LoadCampaignInteractor result = new LoadCampaignInteractor(bus.get(), loadPromosRequest.get(), serverCampaignMapper.get(), campaignPersister.get(), sessionManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadCampaignInteractor object) {
    supertype.injectMembers(object);
  }

}
