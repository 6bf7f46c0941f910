/*
 * Supplies RegisterPresenter, from the authentication package, through
 * PersonalDataModule.provideRegisterPresenter. attach resolves eight dependency bindings by key,
 * getDependencies reports them to the graph for linking and validation, and get() reads each one
 * and calls the module method. The binding is unscoped, so each get() builds a new presenter and
 * asks every dependency binding for its value again. The fields stay null until attach runs, so
 * calling get() before linking throws NullPointerException.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.authentication.register.RegisterForm;
import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterPresenterBinding extends ProvidesBinding<RegisterPresenter> implements Provider<RegisterPresenter> {
  private final PersonalDataModule module;
  private Binding<Bus> bus;
  /**
   * Named loginForm but holds the RegisterForm binding; the name follows the module method's
   * parameter.
   */
  private Binding<RegisterForm> loginForm;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RegisterPartnerInteractor> registerPartnerInteractor;
  private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<StringPreference> callCenterInfo;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;

  public RegisterPresenterBinding(PersonalDataModule module) {
    // The key is RegisterPresenter's full name, even though this class and its module sit in the
    // newpersonaldata package. The last two strings name PersonalDataModule and the method this
    // binding calls.
    super("com.valviro.app.ui.authentication.register.RegisterPresenter", false, "com.valviro.app.ui.newpersonaldata.PersonalDataModule", "provideRegisterPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PersonalDataModule.class, getClass().getClassLoader());
    loginForm = (Binding<RegisterForm>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterForm", PersonalDataModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PersonalDataModule.class, getClass().getClassLoader());
    registerPartnerInteractor = (Binding<RegisterPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", PersonalDataModule.class, getClass().getClassLoader());
    registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", PersonalDataModule.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", PersonalDataModule.class, getClass().getClassLoader());
    // The CallCenterInfo qualifier in this key is what separates this StringPreference from the
    // @UserId and @CardNumber ones that the presenter binding requests. Without it, the request
    // would be for an unqualified StringPreference key.
    callCenterInfo = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", PersonalDataModule.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", PersonalDataModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loginForm);
    getBindings.add(interactorExecutor);
    getBindings.add(registerPartnerInteractor);
    getBindings.add(registerNoPartnerInteractor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(callCenterInfo);
    getBindings.add(externalCommunicationsManager);
  }

  @Override public RegisterPresenter get() {
    // Arguments follow provideRegisterPresenter's parameter order, with interactorExecutor third.
    // The module then reorders them for the RegisterPresenter constructor, so a change to the
    // method's parameter order must be mirrored here, while the constructor's order is handled in
    // the module.
    return module.provideRegisterPresenter(bus.get(), loginForm.get(), interactorExecutor.get(), registerPartnerInteractor.get(), registerNoPartnerInteractor.get(), getLegalTermsInteractor.get(), callCenterInfo.get(), externalCommunicationsManager.get());
  }
}
