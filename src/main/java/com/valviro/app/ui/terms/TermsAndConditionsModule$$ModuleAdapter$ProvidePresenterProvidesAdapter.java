/*
 * Supplies TermsAndConditionsPresenter to the Dagger graph by calling the module's
 * providePresenter. attach resolves six bindings by key, and getDependencies reports them as
 * provision dependencies. get takes a value from each binding and passes them in the method's
 * parameter order. attach must run before get, because the binding fields stay null until then.
 */
package com.valviro.app.ui.terms;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TermsAndConditionsPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Resolving the dependencies of the @Provides-annotated method of the module.
 * - Calling that method to create instances.
 */
public final class TermsAndConditionsModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<TermsAndConditionsPresenter> implements Provider<TermsAndConditionsPresenter> {
  /**
   * The module whose method builds the presenter, so the view the module holds goes into every
   * presenter.
   */
  private final TermsAndConditionsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<SetTermsReadInteractor> setTermsReadInteractor;
  private Binding<StringPreference> userLoginId;
  private Binding<StringPreference> termsUrlGenericPreference;
  private Binding<SessionManager> sessionManager;

  public TermsAndConditionsModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(TermsAndConditionsModule module) {
    // Passes the presenter key, a non-singleton flag, and the module and method names that
    // describe this binding.
    super("com.valviro.app.ui.terms.TermsAndConditionsPresenter", false, "com.valviro.app.ui.terms.TermsAndConditionsModule", "providePresenter");
    this.module = module;
    // Marked as non-library, matching the library=false setting in the module adapter.
    setLibrary(false);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", TermsAndConditionsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", TermsAndConditionsModule.class, getClass().getClassLoader());
    setTermsReadInteractor = (Binding<SetTermsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SetTermsReadInteractor", TermsAndConditionsModule.class, getClass().getClassLoader());
    // The two StringPreference keys differ only in their qualifier prefix, which lets the linker
    // tell the login id apart from the terms URL preference.
    userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", TermsAndConditionsModule.class, getClass().getClassLoader());
    termsUrlGenericPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.TermsUrlGeneric()/com.torravio.valviro.core.data.preferences.StringPreference", TermsAndConditionsModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", TermsAndConditionsModule.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // All six bindings go into the provision set, not the members set, because get fetches them as
    // method arguments.
    get.add(bus);
    get.add(interactorExecutor);
    get.add(setTermsReadInteractor);
    get.add(userLoginId);
    get.add(termsUrlGenericPreference);
    get.add(sessionManager);
  }

  @Override
  public TermsAndConditionsPresenter get() {
    // The binding is not a singleton, so each call builds a new presenter. The argument order must
    // match providePresenter's parameters.
    return module.providePresenter(bus.get(), interactorExecutor.get(), setTermsReadInteractor.get(), userLoginId.get(), termsUrlGenericPreference.get(), sessionManager.get());
  }

}
