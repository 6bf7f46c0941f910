/*
 * Supplies the HomeFragmentPresenter to the Dagger object graph by calling
 * HomeFragmentModule.provideHomeFragmentPresenter. The linker first calls attach, which looks up
 * one binding per parameter by its string key. getDependencies then reports those same bindings so
 * the graph can check and link them. Only after that may get run: it pulls each current value and
 * passes it to the module. Keys for qualified preferences take the form "@Qualifier()/Type", so
 * preferences of the same type are told apart only by their qualifier.
 */
package com.valviro.app.ui.home;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor;
import com.torravio.valviro.core.wificonnection.WifiConnectionInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as the graph binding and as a javax.inject.Provider, so get() is the one point where
 * a presenter is built.
 */
public final class HomeFragmentModule$$ModuleAdapter$ProvideHomeFragmentPresenterProvidesAdapter extends ProvidesBinding<HomeFragmentPresenter>
    implements Provider<HomeFragmentPresenter> {
  /**
   * The module whose provide method get() invokes; it carries the HomeFragmentView that the
   * presenter will receive.
   */
  private final HomeFragmentModule module;
  /**
   * Each Binding field stays null until attach runs, so calling get before attach would fail with
   * a NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<WifiConnectionInteractor> wifiConnectionInteractor;
  private Binding<WifiAuthorizationInteractor> wifiAuthorizationInteractor;
  private Binding<StringPreference> rememberPasswordPref;
  private Binding<StringPreference> rememberPasswordForWifiPref;
  private Binding<IntPreference> userTypePref;
  private Binding<StringPreference> documentId;
  private Binding<BooleanPreference> firstwifiTutotualShown;
  private Binding<BooleanPreference> payAndGoPref;
  private Binding<SessionManager> sessionManager;
  private Binding<StringPreference> userIdPreference;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;

  public HomeFragmentModule$$ModuleAdapter$ProvideHomeFragmentPresenterProvidesAdapter(HomeFragmentModule module) {
    // Passes the key of the provided type and true for singleton scope, matching @Singleton on the
    // provide method, plus the module class and method names that identify the provider.
    super("com.valviro.app.ui.home.HomeFragmentPresenter", true,
        "com.valviro.app.ui.home.HomeFragmentModule", "provideHomeFragmentPresenter");
    this.module = module;
    // Matches library = false in the module's @Module annotation.
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    // Each request names the module class as the requester and uses this class's loader to find
    // the target type.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomeFragmentModule.class,
        getClass().getClassLoader());
    interactorExecutor =
        (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", HomeFragmentModule.class, getClass().getClassLoader());
    wifiConnectionInteractor =
        (Binding<WifiConnectionInteractor>) linker.requestBinding("com.torravio.valviro.core.wificonnection.WifiConnectionInteractor", HomeFragmentModule.class, getClass().getClassLoader());
    wifiAuthorizationInteractor =
        (Binding<WifiAuthorizationInteractor>) linker.requestBinding("com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor", HomeFragmentModule.class, getClass().getClassLoader());
    // The key is prefixed with the qualifier annotation, so @RememberPassword and
    // @RememberPasswordForWifi, both StringPreference, resolve to separate bindings.
    rememberPasswordPref =
        (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", HomeFragmentModule.class, getClass().getClassLoader());
    rememberPasswordForWifiPref =
        (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", HomeFragmentModule.class, getClass().getClassLoader());
    userTypePref =
        (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", HomeFragmentModule.class, getClass().getClassLoader());
    documentId =
        (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.DocumentId()/com.torravio.valviro.core.data.preferences.StringPreference", HomeFragmentModule.class, getClass().getClassLoader());
    firstwifiTutotualShown =
        (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", HomeFragmentModule.class, getClass().getClassLoader());
    payAndGoPref =
        (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PayAndGo()/com.torravio.valviro.core.data.preferences.BooleanPreference", HomeFragmentModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", HomeFragmentModule.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", HomeFragmentModule.class, getClass().getClassLoader());
    personalDataInteractor =
        (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", HomeFragmentModule.class, getClass().getClassLoader());
    modifyPersonalDataInteractor =
        (Binding<ModifyPersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", HomeFragmentModule.class, getClass().getClassLoader());
  }

  /**
   * Lists every parameter binding as a dependency needed at get time. injectMembersBindings stays
   * empty because the presenter is built through its constructor inside the module, not by field
   * injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(wifiConnectionInteractor);
    getBindings.add(wifiAuthorizationInteractor);
    getBindings.add(rememberPasswordPref);
    getBindings.add(rememberPasswordForWifiPref);
    getBindings.add(userTypePref);
    getBindings.add(documentId);
    getBindings.add(firstwifiTutotualShown);
    getBindings.add(payAndGoPref);
    getBindings.add(sessionManager);
    getBindings.add(userIdPreference);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
  }

  @Override public HomeFragmentPresenter get() {
    // Arguments must follow provideHomeFragmentPresenter's parameter order exactly. Swapping two
    // bindings of the same type, such as two StringPreferences, would still compile but would hand
    // the wrong preference to the presenter.
    return module.provideHomeFragmentPresenter(bus.get(), interactorExecutor.get(), wifiConnectionInteractor.get(), wifiAuthorizationInteractor.get(), rememberPasswordPref.get(), rememberPasswordForWifiPref.get(), userTypePref.get(), documentId.get(), firstwifiTutotualShown.get(), payAndGoPref.get(), sessionManager.get(), userIdPreference.get(), personalDataInteractor.get(), modifyPersonalDataInteractor.get());
  }
}
