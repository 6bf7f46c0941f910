/*
 * Registers PersonalDataPresenter with a Dagger 1 object graph so the graph can construct it and
 * fill its inherited fields. attach must run first, because it is the only place the binding
 * fields are set. In attach the adapter asks the Linker for one binding per constructor argument,
 * using key strings, and for a members-only binding of the ServerPresenter superclass.
 * getDependencies reports those bindings to the graph. get then builds the presenter from the
 * resolved values and passes it to injectMembers, which hands field injection to the superclass
 * binding.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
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
  /**
   * Bindings for the nine constructor arguments, declared in constructor order; they stay null
   * until attach has run.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;
  private Binding<PersonalDataFormNew> personalDataFormNew;
  /**
   * userId and cardNumber have the same type, StringPreference, so only the qualifier part of
   * their keys in attach tells them apart.
   */
  private Binding<StringPreference> userId;
  private Binding<StringPreference> cardNumber;
  private Binding<PersonalDataView> homeView;
  private Binding<ResourcesAccess> resourcesAccess;
  /**
   * A members-injection binding of the superclass; it fills injected fields declared on
   * ServerPresenter and never constructs anything.
   */
  private Binding<ServerPresenter> supertype;

  public PersonalDataPresenter$$InjectAdapter() {
    // The first key is used when the presenter is requested, the second when only its members are
    // injected; NOT_SINGLETON makes every get call build a new presenter.
    super("com.valviro.app.ui.newpersonaldata.PersonalDataPresenter",
        "members/com.valviro.app.ui.newpersonaldata.PersonalDataPresenter", NOT_SINGLETON,
        PersonalDataPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */ @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PersonalDataPresenter.class,
        getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)
        linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>)
        linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>)
        linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor",
            PersonalDataPresenter.class, getClass().getClassLoader());
    personalDataFormNew = (Binding<PersonalDataFormNew>)
        linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataFormNew",
            PersonalDataPresenter.class, getClass().getClassLoader());
    // Qualified keys take the form "@Annotation()/type", so this string must match the @UserId
    // qualifier on the constructor parameter or the linker resolves a different binding.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference",
        PersonalDataPresenter.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference",
        PersonalDataPresenter.class, getClass().getClassLoader());
    homeView = (Binding<PersonalDataView>)
        linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataView",
            PersonalDataPresenter.class, getClass().getClassLoader());
    resourcesAccess = (Binding<ResourcesAccess>)
        linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess",
            PersonalDataPresenter.class, getClass().getClassLoader());
    // The "members/" prefix requests field injection only; passing false for mustHaveInjections
    // lets ServerPresenter declare no injected fields without failing the link.
    supertype = (Binding<ServerPresenter>)
        linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter",
            PersonalDataPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies for a given binding.
   */ @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings, while the superclass binding goes into
    // injectMembersBindings because it is used only after construction.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
    getBindings.add(personalDataFormNew);
    getBindings.add(userId);
    getBindings.add(cardNumber);
    getBindings.add(homeView);
    getBindings.add(resourcesAccess);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */ @Override public PersonalDataPresenter get() {
    // The get calls are passed positionally, so their order must match the constructor's parameter
    // list exactly.
    PersonalDataPresenter result =
        new PersonalDataPresenter(bus.get(), interactorExecutor.get(), personalDataInteractor.get(),
            modifyPersonalDataInteractor.get(), personalDataFormNew.get(), userId.get(),
            cardNumber.get(), homeView.get(), resourcesAccess.get());
    // Superclass fields are filled only after the constructor returns, so code in the
    // PersonalDataPresenter constructor cannot use them.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance through its supertype binding.
   */ @Override public void injectMembers(PersonalDataPresenter object) {
    // All members injection is delegated to the superclass binding; this adapter injects no fields
    // of its own.
    supertype.injectMembers(object);
  }
}
