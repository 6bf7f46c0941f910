package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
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
public final class LoadCampaignPointsInteractor$$InjectAdapter extends Binding<LoadCampaignPointsInteractor>
        implements MembersInjector<LoadCampaignPointsInteractor>, Provider<LoadCampaignPointsInteractor> {
  private Binding<Bus> bus;
  private Binding<LoadCampaignNearYouRequest> loadPromosCloseToLocationRequest;
  private Binding<ServerCampaignMapper> serverCampaignMapper;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<CampaignPersister> campaignPersister;
  private Binding<SessionManager> sessionManager;
  private Binding<LoadCampaignNearYouInteractor> supertype;

  public LoadCampaignPointsInteractor$$InjectAdapter() {
    super("com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor", "members/com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor", false, LoadCampaignPointsInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    loadPromosCloseToLocationRequest = (Binding<LoadCampaignNearYouRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    campaignPersister = (Binding<CampaignPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", LoadCampaignPointsInteractor.class, getClass().getClassLoader());
    supertype = (Binding<LoadCampaignNearYouInteractor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor", LoadCampaignPointsInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loadPromosCloseToLocationRequest);
    getBindings.add(serverCampaignMapper);
    getBindings.add(brandsPersister);
    getBindings.add(campaignPersister);
    getBindings.add(sessionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoadCampaignPointsInteractor get() {
    LoadCampaignPointsInteractor result = new LoadCampaignPointsInteractor(bus.get(), loadPromosCloseToLocationRequest.get(), serverCampaignMapper.get(), brandsPersister.get(), campaignPersister.get(), sessionManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoadCampaignPointsInteractor object) {
    supertype.injectMembers(object);
  }

}
