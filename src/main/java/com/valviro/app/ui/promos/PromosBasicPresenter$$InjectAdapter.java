/*
 * Builds and injects PromosBasicPresenter for Dagger 1. attach resolves each constructor
 * dependency by its key, plus the members-only binding of ServerPresenter. getDependencies puts
 * the seven constructor bindings in the get set and the superclass binding in the members set, so
 * the graph links both before use. get then calls the constructor in its parameter order and fills
 * the inherited fields through injectMembers.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency injection delegate class
 */

public final class PromosBasicPresenter$$InjectAdapter extends Binding<PromosBasicPresenter> implements MembersInjector<PromosBasicPresenter>, Provider<PromosBasicPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadCampaignInteractor> loadCampaignInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<PromosView> promosView;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<SessionManager> sessionManager;
  /**
   * Members-only binding for ServerPresenter, used to fill the fields the presenter inherits
   * rather than to create an object.
   */
  private Binding<ServerPresenter> supertype;

  public PromosBasicPresenter$$InjectAdapter() {
    // Registers under both the provide key and the members key of PromosBasicPresenter. The false
    // flag marks it as not a singleton, so each get builds a new presenter.
    super("com.valviro.app.ui.promos.PromosBasicPresenter", "members/com.valviro.app.ui.promos.PromosBasicPresenter", false, PromosBasicPresenter.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PromosBasicPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PromosBasicPresenter.class, getClass().getClassLoader());
    loadCampaignInteractor = (Binding<LoadCampaignInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", PromosBasicPresenter.class, getClass().getClassLoader());
    // The key is prefixed with the UserId qualifier, so this resolves only the StringPreference
    // bound with that annotation, matching the constructor's @UserId parameter.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PromosBasicPresenter.class, getClass().getClassLoader());
    promosView = (Binding<PromosView>) linker.requestBinding("com.valviro.app.ui.promos.PromosView", PromosBasicPresenter.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", PromosBasicPresenter.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", PromosBasicPresenter.class, getClass().getClassLoader());
    supertype = (Binding<ServerPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter", PromosBasicPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadCampaignInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(promosView);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(sessionManager);
    // The supertype goes in the members set because it is injected into an existing object, not
    // constructed.
    injectMembersBindings.add(supertype);
  }

  @Override public PromosBasicPresenter get() {
    // The arguments follow the constructor's parameter order, from bus through session manager.
    PromosBasicPresenter result = new PromosBasicPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), userIdPreference.get(), promosView.get(), uiCampaignsMapper.get(), sessionManager.get());
    // Inherited ServerPresenter fields are injected only after construction, so the constructor
    // cannot rely on them.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PromosBasicPresenter object) {
    supertype.injectMembers(object);
  }
}
