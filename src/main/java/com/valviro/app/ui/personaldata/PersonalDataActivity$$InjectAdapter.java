/*
 * Binds PersonalDataActivity into Dagger's object graph. attach must run first: it resolves the
 * presenter binding and the AuthenticatedActivity members binding through the Linker. get builds
 * an activity with the no-arg constructor and hands it to injectMembers, which fills the presenter
 * field and then lets the supertype binding inject the inherited fields.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated automatically by Dagger.
 */
public final class PersonalDataActivity$$InjectAdapter extends Binding<PersonalDataActivity>
    implements MembersInjector<PersonalDataActivity>, Provider<PersonalDataActivity> {
  private Binding<PersonalDataPresenter> personalDataPresenter;
  private Binding<AuthenticatedActivity> supertype;

  /**
   * The arguments are the provide key, the members-injection key, false for not a singleton, and
   * the class the binding belongs to.
   */
  public PersonalDataActivity$$InjectAdapter() {
    super("com.valviro.app.ui.personaldata.PersonalDataActivity",
        "members/com.valviro.app.ui.personaldata.PersonalDataActivity", false,
        PersonalDataActivity.class);
  }

  @Override public void attach(Linker linker) {
    personalDataPresenter = (Binding<PersonalDataPresenter>)
        linker.requestBinding("com.valviro.app.ui.personaldata.PersonalDataPresenter",
            PersonalDataActivity.class, getClass().getClassLoader());
    // The members/ key asks for field injection of the parent class only, not a way to construct
    // it.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.common.activities.AuthenticatedActivity",
        PersonalDataActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported only as members-injection dependencies, because field injection
    // is all that uses them.
    injectMembersBindings.add(personalDataPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public PersonalDataActivity get() {
    PersonalDataActivity result = new PersonalDataActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PersonalDataActivity object) {
    object.presenter = personalDataPresenter.get();
    // Subclass fields are set first, then the AuthenticatedActivity fields through the parent's
    // binding.
    supertype.injectMembers(object);
  }
}
