/*
 * Dagger's runtime graph uses this class to get an AuthorizedPresenter from
 * AuthorizedModule.provideAuthorizedPresenter. In attach, it requests twelve bindings from the
 * linker by string key, including AuthorizedForm and AuthorizedView, which AuthorizedModule
 * supplies through the sibling adapters. getDependencies lists the same twelve bindings so the
 * graph can validate and link them. Each get call reads a fresh value from each binding and builds
 * a presenter through the module. Because of that, the presenter's form and view come from
 * whatever those bindings return at that moment.
 */
package com.valviro.app.ui.authorized;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddAuthorizedInteractor;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.EditAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthorizedModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter extends ProvidesBinding<AuthorizedPresenter> implements Provider<AuthorizedPresenter> {
  private final AuthorizedModule module;

  private Binding<Bus> bus;

  private Binding<InteractorExecutor> interactorExecutor;

  private Binding<AddAuthorizedInteractor> addAuthorizedInteractor;

  private Binding<EditAuthorizedInteractor> editAuthorizedInteractor;

  private Binding<DeleteAuthorizedInteractor> deleteAuthorizedInteractor;

  /**
   * userIdPref, cardNumberPref and callCenterInfo share the type StringPreference; only their
   * qualifier annotations tell them apart.
   */
  private Binding<StringPreference> userIdPref;

  private Binding<StringPreference> cardNumberPref;

  private Binding<UIAuthorizedDataMapper> authorizedDataMapperUI;

  private Binding<AuthorizedForm> authorizedForm;

  private Binding<AuthorizedView> authorizedView;

  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;

  private Binding<StringPreference> callCenterInfo;

  public AuthorizedModule$$ModuleAdapter$ProvideAuthorizedPresenterProvidesAdapter(AuthorizedModule module) {
    // Not a singleton, so each request for an AuthorizedPresenter builds a new one together with a
    // new AuthorizedForm.
    super("com.valviro.app.ui.authorized.AuthorizedPresenter", false, "com.valviro.app.ui.authorized.AuthorizedModule", "provideAuthorizedPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AuthorizedModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", AuthorizedModule.class, getClass().getClassLoader());
    addAuthorizedInteractor = (Binding<AddAuthorizedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AddAuthorizedInteractor", AuthorizedModule.class, getClass().getClassLoader());
    editAuthorizedInteractor = (Binding<EditAuthorizedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.EditAuthorizedInteractor", AuthorizedModule.class, getClass().getClassLoader());
    deleteAuthorizedInteractor = (Binding<DeleteAuthorizedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", AuthorizedModule.class, getClass().getClassLoader());
    // A qualified key is the annotation written as "@Type()" followed by "/" and the type name; it
    // must match exactly the key under which the preference is provided, or linking fails for this
    // binding.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", AuthorizedModule.class, getClass().getClassLoader());
    // Same type as userIdPref, but the CardNumber qualifier yields a separate key, so the two are
    // never confused.
    cardNumberPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", AuthorizedModule.class, getClass().getClassLoader());
    authorizedDataMapperUI = (Binding<UIAuthorizedDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", AuthorizedModule.class, getClass().getClassLoader());
    // This resolves to the binding that AuthorizedModule$$ModuleAdapter contributes from
    // provideAuthorizedForm, so one module both supplies and uses it.
    authorizedForm = (Binding<AuthorizedForm>) linker.requestBinding("com.valviro.app.ui.authorized.AuthorizedForm", AuthorizedModule.class, getClass().getClassLoader());
    // This resolves to provideAuthorizedView, which in turn depends on the AppCompatActivity
    // binding.
    authorizedView = (Binding<AuthorizedView>) linker.requestBinding("com.valviro.app.ui.authorized.AuthorizedView", AuthorizedModule.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", AuthorizedModule.class, getClass().getClassLoader());
    // A third StringPreference key, distinguished by the CallCenterInfo qualifier.
    callCenterInfo = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", AuthorizedModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding requested in attach must also be added here; one left out would not be
    // reported to the graph as a dependency of this binding.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(addAuthorizedInteractor);
    getBindings.add(editAuthorizedInteractor);
    getBindings.add(deleteAuthorizedInteractor);
    getBindings.add(userIdPref);
    getBindings.add(cardNumberPref);
    getBindings.add(authorizedDataMapperUI);
    getBindings.add(authorizedForm);
    getBindings.add(authorizedView);
    getBindings.add(externalCommunicationsManager);
    getBindings.add(callCenterInfo);
  }

  @Override
  public AuthorizedPresenter get() {
    // The three StringPreference arguments sit at different positions but share a type, so
    // swapping two of them would still compile while passing the wrong preference.
    AuthorizedPresenter result = module.provideAuthorizedPresenter(bus.get(), interactorExecutor.get(), addAuthorizedInteractor.get(), editAuthorizedInteractor.get(), deleteAuthorizedInteractor.get(), userIdPref.get(), cardNumberPref.get(), authorizedDataMapperUI.get(), authorizedForm.get(), authorizedView.get(), externalCommunicationsManager.get(), callCenterInfo.get());
    return result;
  }
}
