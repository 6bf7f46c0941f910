/*
 * Builds RegisterPresenter instances for a Dagger 1 object graph and fills the members it inherits
 * from FormPresenter. attach asks the Linker for one binding per constructor argument, plus a
 * members-only binding for FormPresenter. getDependencies reports those bindings so the graph can
 * link and check them. get then builds the presenter from the resolved bindings and passes it
 * through injectMembers. attach must run before get or injectMembers, because every binding field
 * stays null until then.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RegisterNewInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-{@code @Inject} constructor {@link Binding} for {@link RegisterPresenter}.
 */
public final class RegisterPresenter$$InjectAdapter extends Binding<RegisterPresenter> implements MembersInjector<RegisterPresenter>, Provider<RegisterPresenter> {
  private Binding<Bus> mBus;
  private Binding<RegisterForm> registerForm;
  private Binding<RegisterPartnerInteractor> registerPartnerInteractor;
  private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;
  private Binding<RegisterNewInteractor> registerNewInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RegisterView> view;
  private Binding<StringPreference> callCenterInfo;
  private Binding<StringPreference> userIdPreference;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
  private Binding<StringPreference> countryPref;
  private Binding<FormPresenter> supertype;

  public RegisterPresenter$$InjectAdapter() {
    // The provide key and the "members/" key identify this binding in the graph. The false
    // singleton flag means each get() call constructs a new presenter.
    super("com.valviro.app.ui.authentication.register.RegisterPresenter", "members/com.valviro.app.ui.authentication.register.RegisterPresenter", false, RegisterPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name and is resolved through this class's class loader.
    // RegisterPresenter.class is passed as the requester so that linking errors name the class
    // that needed the binding.
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RegisterPresenter.class, getClass().getClassLoader());
    registerForm = (Binding<RegisterForm>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterForm", RegisterPresenter.class, getClass().getClassLoader());
    registerPartnerInteractor = (Binding<RegisterPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", RegisterPresenter.class, getClass().getClassLoader());
    registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", RegisterPresenter.class, getClass().getClassLoader());
    registerNewInteractor = (Binding<RegisterNewInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNewInteractor", RegisterPresenter.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", RegisterPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", RegisterPresenter.class, getClass().getClassLoader());
    view = (Binding<RegisterView>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterView", RegisterPresenter.class, getClass().getClassLoader());
    // The three StringPreference arguments share a type, so their keys carry the qualifier
    // annotation as an "@...()/" prefix. This lets the graph supply three different preferences.
    callCenterInfo = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterPresenter.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterPresenter.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", RegisterPresenter.class, getClass().getClassLoader());
    countryPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", RegisterPresenter.class, getClass().getClassLoader());
    // A "members/" key asks only for field injection into the FormPresenter superclass, not for a
    // way to construct one. The trailing false lets that class have no injectable members.
    supertype = (Binding<FormPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.forms.FormPresenter", RegisterPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments are registered as get-bindings, because their values are pulled
    // through get() when the presenter is built.
    getBindings.add(mBus);
    getBindings.add(registerForm);
    getBindings.add(registerPartnerInteractor);
    getBindings.add(registerNoPartnerInteractor);
    getBindings.add(registerNewInteractor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(view);
    getBindings.add(callCenterInfo);
    getBindings.add(userIdPreference);
    getBindings.add(externalCommunicationsManager);
    getBindings.add(countryPref);
    // The superclass binding goes into the members set because it is only used through
    // injectMembers and never provides an instance.
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterPresenter get() {
    // The arguments must follow the parameter order of RegisterPresenter's @Inject constructor.
    // The three StringPreference bindings in particular share a type, so the compiler cannot catch
    // a swap between them.
    RegisterPresenter result = new RegisterPresenter(mBus.get(), registerForm.get(), registerPartnerInteractor.get(), registerNoPartnerInteractor.get(), registerNewInteractor.get(), getLegalTermsInteractor.get(), interactorExecutor.get(), view.get(), callCenterInfo.get(), userIdPreference.get(), externalCommunicationsManager.get(), countryPref.get());
    // Members are injected only after construction, so FormPresenter fields are not yet set while
    // the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterPresenter object) {
    // RegisterPresenter declares no injected fields of its own, so member injection consists only
    // of the FormPresenter part.
    supertype.injectMembers(object);
  }

}
