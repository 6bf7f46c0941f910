/*
 * Supplies RegisterPresenter by calling PersonalDataModule.provideRegisterPresenter with eight
 * dependencies. attach resolves each binding by key, getDependencies lists them for graph
 * validation, and get reads them in the module method's parameter order. The result is not cached,
 * so every request builds a new presenter. The Bus and InteractorExecutor keys are the same ones
 * the PersonalDataPresenter binding requests, so both presenters resolve them through the same
 * bindings.
 */
package com.valviro.app.ui.personaldata;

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

/**
 * Binding that supplies {@link RegisterPresenter} through
 * {@link PersonalDataModule#provideRegisterPresenter}.
 */
public final class PersonalDataModule$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter extends ProvidesBinding<RegisterPresenter>
    implements Provider<RegisterPresenter> {
  private final PersonalDataModule module;
  private Binding<Bus> bus;
  /**
   * Holds the RegisterForm binding and is passed as the form argument.
   */
  private Binding<RegisterForm> loginForm;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RegisterPartnerInteractor> registerPartnerInteractor;
  private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  /**
   * Resolved under the CallCenterInfo qualifier, so it is a different StringPreference binding
   * from the UserId one used for PersonalDataPresenter.
   */
  private Binding<StringPreference> callCenterInfo;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;

  public PersonalDataModule$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter(PersonalDataModule module) {
    // The provided key is RegisterPresenter even though the type lives in the
    // authentication.register package, because the key is taken from the method's return type and
    // not from this module's package.
    super("com.valviro.app.ui.authentication.register.RegisterPresenter", false, "com.valviro.app.ui.personaldata.PersonalDataModule", "provideRegisterPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", PersonalDataModule.class, getClass().getClassLoader());
    loginForm = (Binding<RegisterForm>)linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterForm", PersonalDataModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PersonalDataModule.class, getClass().getClassLoader());
    registerPartnerInteractor = (Binding<RegisterPartnerInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", PersonalDataModule.class, getClass().getClassLoader());
    registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", PersonalDataModule.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", PersonalDataModule.class, getClass().getClassLoader());
    // The qualifier prefix in the key must match the annotation on the module method's parameter
    // exactly, or the lookup targets a different, possibly missing, binding.
    callCenterInfo = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", PersonalDataModule.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>)linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", PersonalDataModule.class, getClass().getClassLoader());
  }

  /**
   * All eight bindings go into getBindings, and none into injectMembersBindings.
   */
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
    // Passes the executor third to match the module method. That method then moves it after the
    // three register and legal-terms interactors when it calls the RegisterPresenter constructor.
    return module.provideRegisterPresenter(bus.get(), loginForm.get(), interactorExecutor.get(), registerPartnerInteractor.get(), registerNoPartnerInteractor.get(), getLegalTermsInteractor.get(), callCenterInfo.get(), externalCommunicationsManager.get());
  }
}
