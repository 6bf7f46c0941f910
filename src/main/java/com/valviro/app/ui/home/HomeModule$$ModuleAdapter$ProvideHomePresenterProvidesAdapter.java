/*
 * Lets a Dagger 1 object graph build a HomePresenter through HomeModule.provideHomePresenter from
 * twenty dependencies. The linker first calls attach, which looks up a binding for each dependency
 * by its key. getDependencies then reports those bindings so the graph can check and link them.
 * Finally, get takes a value from each binding and passes them all to the module method. The
 * Binding fields are null until attach runs, so get must not be called before it.
 */
package com.valviro.app.ui.home;

import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.mappers.UIUserMapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.HomeImagesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation of
 * {@link HomeModule#provideHomePresenter(Bus, InteractorExecutor, LoadUserInteractor, DeleteUserInteractor, LogOutInteractor, HomeImagesInteractor, SectionsImagesInteractor, LoadCampaignInteractor, UICampaignsMapper, UIUserMapper, PersistenceUserMapper, HomeView, DeleteLocalAlertsInteractor, IntPreference, IntPreference, StringPreference, StringPreference, BooleanPreference, BooleanPreference, ConfigChecker)}.
 */
public final class HomeModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter extends ProvidesBinding<HomePresenter> implements Provider<HomePresenter> {
  /**
   * This module instance builds the result, and it is the same instance
   * HomeModule$$ModuleAdapter.getBindings passes to the other adapters.
   */
  private final HomeModule module;
  /**
   * Each Binding field is set once in attach and read on every get; each stays null until attach
   * runs.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadUserInteractor> loadUserInteractor;
  private Binding<DeleteUserInteractor> deleteUserInteractor;
  private Binding<LogOutInteractor> logOutInteractor;
  private Binding<HomeImagesInteractor> homeImagesInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<LoadCampaignInteractor> loadCampaignInteractor;
  private Binding<UICampaignsMapper> uiCampaignsMapper;
  private Binding<UIUserMapper> uiUserMapper;
  private Binding<PersistenceUserMapper> persistUserMapper;
  private Binding<HomeView> homeView;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  /**
   * cardType and userType share the IntPreference type and differ only by qualifier, so swapping
   * their keys in attach would silently swap their values.
   */
  private Binding<IntPreference> cardType;
  private Binding<IntPreference> userType;
  /**
   * These two also share a type (StringPreference) and are told apart only by the LastPromoImage
   * and UserId qualifiers.
   */
  private Binding<StringPreference> lastPromoImage;
  private Binding<StringPreference> userIdPreference;
  /**
   * These two BooleanPreference bindings are told apart only by the FirstTutorialShown and
   * FirstUpdateTutorialShown qualifiers.
   */
  private Binding<BooleanPreference> firstTutoShownPref;
  private Binding<BooleanPreference> updateTutoShown;
  private Binding<ConfigChecker> configChecker;

  public HomeModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(HomeModule module) {
    // The false flag leaves the binding unscoped, so every get builds a new HomePresenter instead
    // of caching one; the key string must equal the one HomeModule$$ModuleAdapter registers.
    super("com.valviro.app.ui.home.HomePresenter", false, "com.valviro.app.ui.home.HomeModule", "provideHomePresenter");
    this.module = module;
    // Library mode lets the graph keep this binding even when nothing in it asks for a
    // HomePresenter.
    setLibrary(true);
    
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names; HomeModule.class is given as the requester, which the
    // linker names when a key cannot be resolved, and the class loader is used if the type must be
    // loaded.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomeModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", HomeModule.class, getClass().getClassLoader());
    loadUserInteractor = (Binding<LoadUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.LoadUserInteractor", HomeModule.class, getClass().getClassLoader());
    deleteUserInteractor = (Binding<DeleteUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.DeleteUserInteractor", HomeModule.class, getClass().getClassLoader());
    logOutInteractor = (Binding<LogOutInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LogOutInteractor", HomeModule.class, getClass().getClassLoader());
    homeImagesInteractor = (Binding<HomeImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.HomeImagesInteractor", HomeModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", HomeModule.class, getClass().getClassLoader());
    loadCampaignInteractor = (Binding<LoadCampaignInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", HomeModule.class, getClass().getClassLoader());
    uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", HomeModule.class, getClass().getClassLoader());
    uiUserMapper = (Binding<UIUserMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIUserMapper", HomeModule.class, getClass().getClassLoader());
    persistUserMapper = (Binding<PersistenceUserMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceUserMapper", HomeModule.class, getClass().getClassLoader());
    homeView = (Binding<HomeView>) linker.requestBinding("com.valviro.app.ui.home.HomeView", HomeModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", HomeModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/Type, so each preference is matched by its
    // qualifier as well as its type; without the prefix the key would ask for an unqualified
    // IntPreference instead.
    cardType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", HomeModule.class, getClass().getClassLoader());
    userType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", HomeModule.class, getClass().getClassLoader());
    lastPromoImage = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LastPromoImage()/com.torravio.valviro.core.data.preferences.StringPreference", HomeModule.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", HomeModule.class, getClass().getClassLoader());
    firstTutoShownPref = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", HomeModule.class, getClass().getClassLoader());
    updateTutoShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstUpdateTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", HomeModule.class, getClass().getClassLoader());
    configChecker = (Binding<ConfigChecker>) linker.requestBinding("com.torravio.valviro.core.domain.ConfigChecker", HomeModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(loadUserInteractor);
    getBindings.add(deleteUserInteractor);
    getBindings.add(logOutInteractor);
    getBindings.add(homeImagesInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(loadCampaignInteractor);
    getBindings.add(uiCampaignsMapper);
    getBindings.add(uiUserMapper);
    getBindings.add(persistUserMapper);
    getBindings.add(homeView);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(cardType);
    getBindings.add(userType);
    getBindings.add(lastPromoImage);
    getBindings.add(userIdPreference);
    getBindings.add(firstTutoShownPref);
    getBindings.add(updateTutoShown);
    getBindings.add(configChecker);
  }

  @Override
  public HomePresenter get() {
    // Arguments follow the exact parameter order of provideHomePresenter. Several share a type, so
    // reordering them would still compile but give the presenter the wrong preference. Every call
    // invokes get on all dependencies, so unscoped ones such as HomeView are produced again.
    return module.provideHomePresenter(bus.get(), interactorExecutor.get(), loadUserInteractor.get(), deleteUserInteractor.get(), logOutInteractor.get(), homeImagesInteractor.get(), sectionsImagesInteractor.get(), loadCampaignInteractor.get(), uiCampaignsMapper.get(), uiUserMapper.get(), persistUserMapper.get(), homeView.get(), deleteLocalAlertsInteractor.get(), cardType.get(), userType.get(), lastPromoImage.get(), userIdPreference.get(), firstTutoShownPref.get(), updateTutoShown.get(), configChecker.get());
  }
}
