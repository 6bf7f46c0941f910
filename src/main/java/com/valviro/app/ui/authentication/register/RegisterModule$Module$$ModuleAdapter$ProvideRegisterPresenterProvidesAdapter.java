/*
 * Supplies a RegisterPresenter to the Dagger 1 graph. attach resolves twelve bindings, including
 * three StringPreference bindings told apart only by qualifier annotations. getDependencies
 * reports all twelve for graph checking, and get pulls one instance from each and calls
 * provideRegisterPresenter. Because the binding is unscoped, each get can also trigger fresh
 * RegisterForm creation through that binding. All fields stay null until the linker calls attach.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RegisterNewInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RegisterPresenter>} implementation which satisfies
 * a Dagger binding for {@link RegisterModule$Module#provideRegisterPresenter(Bus, RegisterForm, InteractorExecutor, RegisterPartnerInteractor, RegisterNoPartnerInteractor, RegisterNewInteractor, GetLegalTermsInteractor, RegisterView, StringPreference, StringPreference, ExternalCommunicationsManager, StringPreference)}.
 */
public final class RegisterModule$Module$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter extends ProvidesBinding<RegisterPresenter> implements Provider<RegisterPresenter> {
  private Binding<Bus> bus;
  private Binding<RegisterForm> loginForm;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RegisterPartnerInteractor> registerPartnerInteractor;
  private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;
  private Binding<RegisterNewInteractor> registerNewInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<RegisterView> registerView;
  /**
   * callCenterInfo, userIdPreference and countryPref share one type; only the qualifier in each
   * key passed in attach decides which preference each one receives.
   */
  private Binding<StringPreference> callCenterInfo;
  private Binding<StringPreference> userIdPreference;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
  private Binding<StringPreference> countryPref;
  private final RegisterModule$Module module;

  public RegisterModule$Module$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter(RegisterModule$Module module) {
    super("com.valviro.app.ui.authentication.register.RegisterPresenter", false, "com.valviro.app.ui.authentication.register.RegisterModule.Module", "provideRegisterPresenter");
    this.module = module;
    setLibrary(true);
  }

  /**
   * The order of the requests here does not matter to the result; only the key string assigned to
   * each field does.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RegisterModule$Module.class, getClass().getClassLoader());
    loginForm = (Binding<RegisterForm>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterForm", RegisterModule$Module.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", RegisterModule$Module.class, getClass().getClassLoader());
    registerPartnerInteractor = (Binding<RegisterPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", RegisterModule$Module.class, getClass().getClassLoader());
    registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", RegisterModule$Module.class, getClass().getClassLoader());
    registerNewInteractor = (Binding<RegisterNewInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNewInteractor", RegisterModule$Module.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", RegisterModule$Module.class, getClass().getClassLoader());
    registerView = (Binding<RegisterView>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterView", RegisterModule$Module.class, getClass().getClassLoader());
    // A qualified key takes the form @annotation()/type, where the empty parentheses mean the
    // qualifier has no members; the string must match exactly the key of a binding in the graph,
    // or this dependency cannot be linked.
    callCenterInfo = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterModule$Module.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterModule$Module.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", RegisterModule$Module.class, getClass().getClassLoader());
    countryPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterModule$Module.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All dependencies go into getBindings because the provider method receives every one of them
    // as a parameter; injectMembersBindings is left untouched since nothing is field-injected
    // here.
    getBindings.add(bus);
    getBindings.add(loginForm);
    getBindings.add(interactorExecutor);
    getBindings.add(registerPartnerInteractor);
    getBindings.add(registerNoPartnerInteractor);
    getBindings.add(registerNewInteractor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(registerView);
    getBindings.add(callCenterInfo);
    getBindings.add(userIdPreference);
    getBindings.add(externalCommunicationsManager);
    getBindings.add(countryPref);
  }

  /**
   * The argument order follows the module method's signature, not the RegisterPresenter
   * constructor; for example, interactorExecutor is third here but is moved after
   * getLegalTermsInteractor by the module.
   */
  @Override public RegisterPresenter get() {
    return module.provideRegisterPresenter(bus.get(), loginForm.get(), interactorExecutor.get(), registerPartnerInteractor.get(), registerNoPartnerInteractor.get(), registerNewInteractor.get(), getLegalTermsInteractor.get(), registerView.get(), callCenterInfo.get(), userIdPreference.get(), externalCommunicationsManager.get(), countryPref.get());
  }
}
