/*
 * Supplies PersonalDataPresenter to the graph by forwarding to
 * PersonalDataModule.provideCategoriesPresenter. attach resolves one dependency binding per method
 * parameter, and getDependencies reports all nine so the graph can link and check them. get()
 * reads each dependency and passes them in parameter order. Because the binding is unscoped, every
 * get() builds a new presenter and also calls get() on the form and view bindings, so each
 * presenter gets whatever those bindings yield at that moment.
 */
package com.valviro.app.ui.newpersonaldata;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PersonalDataPresenterBinding extends ProvidesBinding<PersonalDataPresenter> implements Provider<PersonalDataPresenter> {
  private final PersonalDataModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;
  private Binding<PersonalDataFormNew> personalDataFormNew;
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> cardNumber;
  private Binding<PersonalDataView> personalDataView;
  private Binding<ResourcesAccess> resourcesAccess;

  public PersonalDataPresenterBinding(PersonalDataModule module) {
    // The method name here matches the module method actually called in get(),
    // provideCategoriesPresenter, not a name derived from the presenter type.
    super("com.valviro.app.ui.newpersonaldata.PersonalDataPresenter", false, "com.valviro.app.ui.newpersonaldata.PersonalDataModule", "provideCategoriesPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PersonalDataModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PersonalDataModule.class, getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", PersonalDataModule.class, getClass().getClassLoader());
    modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", PersonalDataModule.class, getClass().getClassLoader());
    personalDataFormNew = (Binding<PersonalDataFormNew>) linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataFormNew", PersonalDataModule.class, getClass().getClassLoader());
    // A qualified key is the annotation name with empty parentheses, a slash, then the type. That
    // is why the @UserId key and the @CardNumber key below resolve to separate bindings although
    // both are StringPreference.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PersonalDataModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PersonalDataModule.class, getClass().getClassLoader());
    personalDataView = (Binding<PersonalDataView>) linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataView", PersonalDataModule.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PersonalDataModule.class, getClass().getClassLoader());
  }

  /**
   * injectMembersBindings is left empty because the presenter is built only through the module
   * method, with no field injection here.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
    getBindings.add(personalDataFormNew);
    getBindings.add(userIdPreference);
    getBindings.add(cardNumber);
    getBindings.add(personalDataView);
    getBindings.add(resourcesAccess);
  }

  @Override public PersonalDataPresenter get() {
    // The dependency fields are null until attach runs, so this must not be called before linking.
    // The two StringPreference values are positional, so swapping userIdPreference and cardNumber
    // would still compile but pass the wrong preferences.
    return module.provideCategoriesPresenter(bus.get(), interactorExecutor.get(), personalDataInteractor.get(), modifyPersonalDataInteractor.get(), personalDataFormNew.get(), userIdPreference.get(), cardNumber.get(), personalDataView.get(), resourcesAccess.get());
  }
}
