/*
 * Builds a PromosPresenter for Dagger's runtime by passing fifteen resolved dependencies to
 * PromosModule.provideCampaignPresenter. The calls must come in a fixed order. The Linker first
 * calls attach, which looks up one Binding per dependency by its string key and stores it in a
 * field. getDependencies then reports those same fields so the graph can be checked and linked.
 * Only after that may get run, because it dereferences every stored Binding.
 * PromosModule$$ModuleAdapter registers this adapter with the same module instance it gives to the
 * adapter that provides PromosView.
 */
package com.valviro.app.ui.promos;

import android.location.LocationManager;

import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.home.PromosPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<PromosPresenter>} implementation which satisfies
 * requests by calling {@link PromosModule#provideCampaignPresenter}
 * and setting dependent fields.
 */
public final class PromosModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter extends ProvidesBinding<PromosPresenter> implements Provider<PromosPresenter> {
  /**
   * The module whose provideCampaignPresenter does the actual construction; get calls it and keeps
   * no result.
   */
  private final PromosModule module;
  /**
   * Each Binding field stays null until attach runs, so calling get earlier throws a
   * NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadCampaignInteractor> loadCampaignInteractor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private Binding<LoadCampaignNearYouInteractor> loadCampaignCloseToLocation;
  private Binding<StringPreference> userIdPreference;
  private Binding<BooleanPreference> firstScanQRTutorialShown;
  private Binding<SendQRPromoInteractor> sendQRPromoInteractor;
  private Binding<PromosView> promosView;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<LocationManager> locationManager;
  private Binding<SessionManager> sessionManager;
  private Binding<FindCurrentLocationInteractor> currentLocationInteractor;
  private Binding<FindCurrentCountryInteractor> findCurrentCountryInteractor;

  /**
   * PromosModule$$ModuleAdapter.getBindings passes the same module instance to every adapter it
   * registers.
   */
  public PromosModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter(PromosModule module) {
    // Passes the key this binding answers to, then false so it is not a singleton. Because of
    // that, each get builds a new PromosPresenter. The module class and method names describe
    // where the binding comes from.
    super("com.valviro.app.ui.home.PromosPresenter", false, "com.valviro.app.ui.promos.PromosModule", "provideCampaignPresenter");
    this.module = module;
    // Marks the binding as library, matching library = true on PromosModule, so Dagger does not
    // report it if nothing uses it.
    setLibrary(true);
  }

  /**
   * Resolves each dependency by its key, which is the fully qualified type name, with a qualifier
   * annotation prefixed where the module parameter has one. PromosModule.class is named as the
   * requester, and this class's loader is used to load the named type. Each cast is unchecked, so
   * a key must name the same type as the field it fills.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PromosModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PromosModule.class, getClass().getClassLoader());
    loadCampaignInteractor = (Binding<LoadCampaignInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", PromosModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PromosModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", PromosModule.class, getClass().getClassLoader());
    loadCampaignCloseToLocation = (Binding<LoadCampaignNearYouInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor", PromosModule.class, getClass().getClassLoader());
    // The @UserId prefix selects the StringPreference bound with that qualifier. It must match the
    // qualifier on the provideCampaignPresenter parameter.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PromosModule.class, getClass().getClassLoader());
    firstScanQRTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", PromosModule.class, getClass().getClassLoader());
    sendQRPromoInteractor = (Binding<SendQRPromoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQRPromoInteractor", PromosModule.class, getClass().getClassLoader());
    promosView = (Binding<PromosView>) linker.requestBinding("com.valviro.app.ui.promos.PromosView", PromosModule.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", PromosModule.class, getClass().getClassLoader());
    locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", PromosModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", PromosModule.class, getClass().getClassLoader());
    currentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", PromosModule.class, getClass().getClassLoader());
    findCurrentCountryInteractor = (Binding<FindCurrentCountryInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.FindCurrentCountryInteractor", PromosModule.class, getClass().getClassLoader());
  }

  /**
   * Lists all fifteen Bindings as get-time dependencies. injectMembersBindings stays empty because
   * the presenter comes from the module method, not from members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadCampaignInteractor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
    getBindings.add(loadCampaignCloseToLocation);
    getBindings.add(userIdPreference);
    getBindings.add(firstScanQRTutorialShown);
    getBindings.add(sendQRPromoInteractor);
    getBindings.add(promosView);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(locationManager);
    getBindings.add(sessionManager);
    getBindings.add(currentLocationInteractor);
    getBindings.add(findCurrentCountryInteractor);
  }

  /**
   * Arguments must match provideCampaignPresenter's parameters position by position. For example,
   * the sixth is the LoadCampaignNearYouInteractor and the seventh the UserId StringPreference.
   */
  @Override
  public PromosPresenter get() {
    return module.provideCampaignPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), deleteLocalAlertsInteractor.get(), notificationsGenerator.get(), loadCampaignCloseToLocation.get(), userIdPreference.get(), firstScanQRTutorialShown.get(), sendQRPromoInteractor.get(), promosView.get(), uiCampaignsMapper.get(), locationManager.get(), sessionManager.get(), currentLocationInteractor.get(), findCurrentCountryInteractor.get());
  }
}
