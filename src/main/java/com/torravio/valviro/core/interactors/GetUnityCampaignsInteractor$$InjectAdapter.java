/*
 * Dagger binding that creates GetUnityCampaignsInteractor objects. attach resolves bindings for
 * the Bus, the campaigns request, the campaign mapper and the Interactor members, and
 * getDependencies reports them to the graph. get passes the three resolved values to the
 * constructor and then injects the Interactor members. attach must run before get or
 * injectMembers, because the binding fields are null until it has run.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetUnityCampaignsInteractor$$InjectAdapter extends Binding<GetUnityCampaignsInteractor>
    implements Provider<GetUnityCampaignsInteractor>, MembersInjector<GetUnityCampaignsInteractor> {
  private Binding<Bus> bus;
  private Binding<GetUnityCampaignsRequest> getUnityCampaignsRequest;
  private Binding<ServerCampaignMapper> serverCampaignMapper;
  private Binding<Interactor> supertype;

  public GetUnityCampaignsInteractor$$InjectAdapter() {
    // The two keys name the provider binding and the "members/" binding for the interactor; false
    // means it is not a singleton, so every get creates a new instance.
    super("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", "members/com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", false, GetUnityCampaignsInteractor.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GetUnityCampaignsInteractor.class, getClass().getClassLoader());
    getUnityCampaignsRequest = (Binding<GetUnityCampaignsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest", GetUnityCampaignsInteractor.class, getClass().getClassLoader());
    serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", GetUnityCampaignsInteractor.class, getClass().getClassLoader());
    // The trailing false and true are mustHaveInjections and library, so Interactor may have no
    // injectable members at all.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", GetUnityCampaignsInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(getUnityCampaignsRequest);
    getBindings.add(serverCampaignMapper);
    // The Interactor binding is listed as a members dependency because it only injects fields of
    // an object that is already built.
    injectMembersBindings.add(supertype);
  }

  @Override public GetUnityCampaignsInteractor get() {
    GetUnityCampaignsInteractor result = new GetUnityCampaignsInteractor(bus.get(), getUnityCampaignsRequest.get(), serverCampaignMapper.get());
    // Members are injected after construction, so the Interactor fields are set before the object
    // is returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetUnityCampaignsInteractor object) {
    supertype.injectMembers(object);
  }

}
