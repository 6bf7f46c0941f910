/*
 * Creates and injects PersonalDataActivity for Dagger. attach() resolves the PersonalDataPresenter
 * binding and the members binding of AuthenticatedActivity from the linker. getDependencies()
 * reports both as members-injection dependencies, and injectMembers() sets presenter before
 * handing the object to the supertype binding. get() builds a new activity with its no-argument
 * constructor and injects it, so attach() must have run first or both binding fields are still
 * null.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersonalDataActivity$$InjectAdapter extends Binding<PersonalDataActivity> implements MembersInjector<PersonalDataActivity>, Provider<PersonalDataActivity> {
  private Binding<PersonalDataPresenter> personalDataPresenter;
  private Binding<AuthenticatedActivity> supertype;

  public PersonalDataActivity$$InjectAdapter() {
    // The first key is the provider key and the second the members-injection key; false marks the
    // binding as not a singleton.
    super("com.valviro.app.ui.newpersonaldata.PersonalDataActivity", "members/com.valviro.app.ui.newpersonaldata.PersonalDataActivity", false, com.valviro.app.ui.newpersonaldata.PersonalDataActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    personalDataPresenter = (Binding<PersonalDataPresenter>) linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataPresenter", com.valviro.app.ui.newpersonaldata.PersonalDataActivity.class, getClass().getClassLoader());
    // Requested under the members/ key, so only field injection of the parent class is linked, not
    // a way to construct it.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", com.valviro.app.ui.newpersonaldata.PersonalDataActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(personalDataPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PersonalDataActivity get() {
    com.valviro.app.ui.newpersonaldata.PersonalDataActivity result = new com.valviro.app.ui.newpersonaldata.PersonalDataActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.valviro.app.ui.newpersonaldata.PersonalDataActivity object) {
    // Each injection asks the presenter binding for a value, so whether activities share a
    // presenter depends on how that binding is scoped.
    object.presenter = personalDataPresenter.get();
    supertype.injectMembers(object);
  }

}
