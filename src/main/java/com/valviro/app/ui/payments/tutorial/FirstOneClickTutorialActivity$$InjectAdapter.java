/*
 * Connects FirstOneClickTutorialActivity to the Dagger 1 object graph. attach looks up two
 * bindings: the BooleanPreference qualified by FirstOneClickTutorialShown, and the members
 * injector of FirstTutorialBaseActivity. getDependencies reports both so the graph can be checked,
 * and get or injectMembers fills an activity from them. attach must run before get or
 * injectMembers, because until then both binding fields are null.
 */
package com.valviro.app.ui.payments.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation for
 * {@link com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity}.
 */
public final class FirstOneClickTutorialActivity$$InjectAdapter extends Binding<FirstOneClickTutorialActivity>
    implements MembersInjector<FirstOneClickTutorialActivity>, Provider<FirstOneClickTutorialActivity> {
  /**
   * Holds the binding for the one-click preference; it is null until attach stores it.
   */
  private Binding<BooleanPreference> firstTutorialShown;
  /**
   * Injects the fields declared by FirstTutorialBaseActivity. The members/ key asks for injection
   * into an existing object, not construction of a new one.
   */
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstOneClickTutorialActivity$$InjectAdapter() {
    // Passes the provide key, the members key, false for not singleton, and the class as the
    // requirer.
    super("com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity", "members/com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity", false, FirstOneClickTutorialActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type, so only the BooleanPreference bound
    // under FirstOneClickTutorialShown matches.
    firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstOneClickTutorialActivity.class, getClass().getClassLoader());
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", FirstOneClickTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members-injection set rather than getBindings, because they only
    // set fields on an instance that already exists.
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstOneClickTutorialActivity get() {
    // Builds the activity with its no-argument constructor, then injects it, so the returned
    // object already has all its fields set.
    FirstOneClickTutorialActivity result = new FirstOneClickTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstOneClickTutorialActivity object) {
    // The subclass field is set before the superclass fields, and the preference is fetched from
    // its binding on every injection.
    object.oneClickTutorialShown = firstTutorialShown.get();
    supertype.injectMembers(object);
  }

}
