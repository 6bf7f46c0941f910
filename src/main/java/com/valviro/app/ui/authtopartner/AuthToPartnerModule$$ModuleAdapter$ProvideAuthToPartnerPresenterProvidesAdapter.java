/*
 * Supplies AuthToPartnerPresenter instances by calling
 * AuthToPartnerModule.provideAuthToPartnerPresenter with fourteen resolved dependencies. attach
 * asks the linker for one binding per parameter, and getDependencies reports the same fourteen to
 * the graph. get reads each binding and forwards the values in the provider method's parameter
 * order. The form and view come from the two sibling adapters of this module, and the remaining
 * dependencies must be bound elsewhere in the graph. Because the singleton flag is false, every
 * get call builds a new presenter.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerPresenterProvidesAdapter extends ProvidesBinding<AuthToPartnerPresenter>
    implements Provider<AuthToPartnerPresenter> {
  private final AuthToPartnerModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  /**
   * Four fields share the StringPreference type, and only the qualifier in each requested key
   * tells them apart.
   */
  private Binding<StringPreference> userIdPref;
  private Binding<StringPreference> cardNumberPref;
  private Binding<AuthToPartnerForm> authToPartnerForm;
  private Binding<AuthToPartnerView> authToPartnerView;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
  private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;
  private Binding<BooleanPreference> firstAuthToPartnerTutorialShown;
  private Binding<StringPreference> userLoginId;
  private Binding<StringPreference> rememberPassword;
  private Binding<SessionManager> sessionManager;

  public AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerPresenterProvidesAdapter(AuthToPartnerModule module) {
    // Uses the same layout as the other adapters: the key, a false singleton flag, the module
    // class and the method name. setLibrary(true) keeps the graph from flagging this binding as
    // unused.
    super("com.valviro.app.ui.authtopartner.AuthToPartnerPresenter", false, "com.valviro.app.ui.authtopartner.AuthToPartnerModule", "provideAuthToPartnerPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AuthToPartnerModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", AuthToPartnerModule.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", AuthToPartnerModule.class, getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", AuthToPartnerModule.class, getClass().getClassLoader());
    // Qualified keys take the form @AnnotationType()/ValueType, so a request for the bare
    // StringPreference key would not match these qualified bindings.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerModule.class, getClass().getClassLoader());
    cardNumberPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerModule.class, getClass().getClassLoader());
    // The form and view keys resolve to the bindings this same module contributes through its
    // other two adapters.
    authToPartnerForm = (Binding<AuthToPartnerForm>) linker.requestBinding("com.valviro.app.ui.authtopartner.AuthToPartnerForm", AuthToPartnerModule.class, getClass().getClassLoader());
    authToPartnerView = (Binding<AuthToPartnerView>) linker.requestBinding("com.valviro.app.ui.authtopartner.AuthToPartnerView", AuthToPartnerModule.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", AuthToPartnerModule.class, getClass().getClassLoader());
    registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", AuthToPartnerModule.class, getClass().getClassLoader());
    firstAuthToPartnerTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", AuthToPartnerModule.class, getClass().getClassLoader());
    userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerModule.class, getClass().getClassLoader());
    rememberPassword = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", AuthToPartnerModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled; injectMembersBindings is left untouched because the presenter
   * comes from a provider call, not from field injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(personalDataInteractor);
    getBindings.add(userIdPref);
    getBindings.add(cardNumberPref);
    getBindings.add(authToPartnerForm);
    getBindings.add(authToPartnerView);
    getBindings.add(externalCommunicationsManager);
    getBindings.add(registerNoPartnerInteractor);
    getBindings.add(firstAuthToPartnerTutorialShown);
    getBindings.add(userLoginId);
    getBindings.add(rememberPassword);
    getBindings.add(sessionManager);
  }

  @Override public AuthToPartnerPresenter get() {
    // The order must match the provider method's parameters exactly. The four StringPreference
    // values share a type, so swapping two of them, say userLoginId and rememberPassword, would
    // still compile but would hand the presenter the wrong preference.
    return module.provideAuthToPartnerPresenter(bus.get(), interactorExecutor.get(), getLegalTermsInteractor.get(), personalDataInteractor.get(), userIdPref.get(), cardNumberPref.get(), authToPartnerForm.get(), authToPartnerView.get(), externalCommunicationsManager.get(), registerNoPartnerInteractor.get(), firstAuthToPartnerTutorialShown.get(), userLoginId.get(), rememberPassword.get(), sessionManager.get());
  }
}
