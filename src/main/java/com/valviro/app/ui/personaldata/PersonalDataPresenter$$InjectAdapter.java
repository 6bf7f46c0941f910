/*
 * Lets Dagger 1 build PersonalDataPresenter without reflection. When the object graph is linked,
 * attach looks up one binding per constructor argument plus a members-only binding for
 * ServerPresenter, and getDependencies reports them so the linker can check and resolve the graph.
 * get then pulls each dependency, calls the constructor in its parameter order and runs members
 * injection for the superclass. attach must run before get or injectMembers, since both read the
 * binding fields it fills.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersonalDataPresenter$$InjectAdapter extends Binding<PersonalDataPresenter>
    implements MembersInjector<PersonalDataPresenter>, Provider<PersonalDataPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;
  private Binding<PersonalDataFormNew> personalDataFormNew;
  private Binding<StringPreference>preference;
  private Binding<PersonalDataView> personalDataView;
  private Binding<ServerPresenter> supertype;

  public PersonalDataPresenter$$InjectAdapter() {
    // The first key is what callers inject by type and the second is the members-injection key;
    // false marks the binding as not a singleton, so each get builds a new presenter.
    super("com.valviro.app.ui.personaldata.PersonalDataPresenter",
            "members/com.valviro.app.ui.personaldata.PersonalDataPresenter", false,
               PersonalDataPresenter.class);
  }

  /**
   * Each key is the fully qualified name of a constructor parameter type and is resolved by the
   * linker later, so a dependency type that is renamed or moved must be renamed here too.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PersonalDataPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    personalDataFormNew = (Binding<PersonalDataFormNew>) linker.requestBinding("com.valviro.app.ui.personaldata.PersonalDataFormNew",
            PersonalDataPresenter.class, getClass().getClassLoader());
    preference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference",
            PersonalDataPresenter.class, getClass().getClassLoader());
    personalDataView = (Binding<PersonalDataView>) linker.requestBinding("com.valviro.app.ui.personaldata.PersonalDataView",
            PersonalDataPresenter.class, getClass().getClassLoader());
    // The members/ key requests only the injectable fields declared on ServerPresenter, not a way
    // to construct it.
    supertype = (Binding<ServerPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter",
            PersonalDataPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings while the superclass binding goes into
   * injectMembersBindings, matching how get and injectMembers use them.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
    getBindings.add(personalDataFormNew);
    getBindings.add(preference);
    getBindings.add(personalDataView);
    injectMembersBindings.add(supertype);
  }

  /**
   * Argument order must match the presenter constructor: bus, executor, load interactor, modify
   * interactor, form, preference, view. Members injection runs after construction, so
   * ServerPresenter's injected fields are still unset inside the constructor.
   */
  @Override public PersonalDataPresenter get() {
    PersonalDataPresenter result = new PersonalDataPresenter(bus.get(), interactorExecutor.get(), personalDataInteractor.get(),
            modifyPersonalDataInteractor.get(), personalDataFormNew.get(), preference.get(), personalDataView.get());

    injectMembers(result);
    return result;
  }

  /**
   * Only the ServerPresenter part has injected members; the presenter's own dependencies all
   * arrive through its constructor.
   */
  @Override public void injectMembers(PersonalDataPresenter object) {
    supertype.injectMembers(object);
  }
}
