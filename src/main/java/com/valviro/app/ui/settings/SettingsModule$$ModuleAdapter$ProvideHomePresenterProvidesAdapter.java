/*
 * Supplies SettingsPresenter instances to a Dagger 1 object graph by delegating to
 * SettingsModule.provideHomePresenter. The linker first calls attach, which looks up one binding
 * per parameter by its key string. getDependencies then reports those same bindings so the graph
 * can be checked. get resolves each binding and passes the values, in parameter order, to the
 * module method. get therefore works only after attach has filled every field.
 */
package com.valviro.app.ui.settings;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter
    extends ProvidesBinding<SettingsPresenter>
    implements Provider<SettingsPresenter> {
  /**
   * Module instance whose provider method builds the presenter; it is handed in by
   * SettingsModule$$ModuleAdapter.getBindings.
   */
  private final SettingsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<BooleanPreference> firstShareTutorialShown;
  private Binding<SettingsView> settingsView;
  private Binding<StringPreference> callCenterInfo;
  private Binding<String> versionName;
  private Binding<Integer> versionCode;

  public SettingsModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(SettingsModule module) {
    // The key is the provided type, false marks the binding as not a singleton, and the module
    // class and method name record where the binding comes from.
    super("com.valviro.app.ui.settings.SettingsPresenter", false, "com.valviro.app.ui.settings.SettingsModule", "provideHomePresenter");
    this.module = module;
    // The library flag lets the graph accept this binding even if nothing uses it, matching
    // library = true on SettingsModule.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SettingsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", SettingsModule.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", SettingsModule.class, getClass().getClassLoader());
    // Qualified keys put the qualifier annotation before the slash. The user id and call center
    // bindings share the StringPreference type but still resolve to different instances.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", SettingsModule.class, getClass().getClassLoader());
    firstShareTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", SettingsModule.class, getClass().getClassLoader());
    settingsView = (Binding<SettingsView>) linker.requestBinding("com.valviro.app.ui.settings.SettingsView", SettingsModule.class, getClass().getClassLoader());
    callCenterInfo = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", SettingsModule.class, getClass().getClassLoader());
    versionName = (Binding<String>) linker.requestBinding("@com.valviro.app.VersionName()/java.lang.String", SettingsModule.class, getClass().getClassLoader());
    versionCode = (Binding<Integer>) linker.requestBinding("@com.valviro.app.VersionCode()/java.lang.Integer", SettingsModule.class, getClass().getClassLoader());
  }

  /**
   * All nine bindings go into getBindings because each is needed to build the value.
   * injectMembersBindings stays empty since nothing here is field-injected.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(firstShareTutorialShown);
    getBindings.add(settingsView);
    getBindings.add(callCenterInfo);
    getBindings.add(versionName);
    getBindings.add(versionCode);
  }

  @Override public SettingsPresenter get() {
    // The argument order must match the module method's parameter list. Each get call creates or
    // reuses a value according to that binding's own scope.
    return module.provideHomePresenter(bus.get(), interactorExecutor.get(), getLegalTermsInteractor.get(), userIdPreference.get(), firstShareTutorialShown.get(), settingsView.get(), callCenterInfo.get(), versionName.get(), versionCode.get());
  }
}
