package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ANDROID AUTO-GENERATED CLASS - DO NOT EDIT
 */
public final class LoadCampaignNearYouInteractor$$InjectAdapter extends Binding<LoadCampaignNearYouInteractor>
        implements MembersInjector<LoadCampaignNearYouInteractor>, Provider<LoadCampaignNearYouInteractor> {
  private Binding<Bus> bus;
  private Binding<LoadCampaignNearYouRequest> loadCampaignNearYouRequest;
  private Binding<ServerCampaignMapper> serverCampaignMapper;
  private Binding<CampaignPersister> campaignPersister;
  private Binding<SessionManager> sessionManager;
  private Binding<LoadCampaignInteractor> supertype;

  public LoadCampaignNearYouInteractor$$InjectAdapter() {
    super("com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor", "members/com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor", false, LoadCampaignNearYouInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadCampaignNearYouInteractor.class, getClass().getClassLoader());
    loadCampaignNearYouRequest = (Binding<LoadCampaignNearYouRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest", LoadCampaignNearYouInteractor.class, getClass().getClassLoader());
    serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", LoadCampaignNearYouInteractor.class, getClass().getClassLoader());
    campaignPersister = (Binding<CampaignPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", LoadCampaignNearYouInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", LoadCampaignNearYouInteractor.class, getClass().getClassLoader());
    supertype = (Binding<LoadCampaignInteractor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.LoadCampaignInteractor", LoadCampaignNearYouInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loadCampaignNearYouRequest);
    getBindings.add(serverCampaignMapper);
    getBindings.add(campaignPersister);
    getBindings.add(sessionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadCampaignNearYouInteractor get() {
    LoadCampaignNearYouInteractor result = new LoadCampaignNearYouInteractor(bus.get(), loadCampaignNearYouRequest.get(), serverCampaignMapper.get(), campaignPersister.get(), sessionManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadCampaignNearYouInteractor object) {
    supertype.injectMembers(object);
  }

}
