/*
 * Supplies FirstTwitterRegisterTutorialActivity instances to Dagger and fills their injected
 * fields. attach resolves two bindings through the Linker, and getDependencies reports both as
 * member-injection dependencies. injectMembers sets the tutorial preference and then hands the
 * object to the FirstTutorialBaseActivity members binding. attach must run before get or
 * injectMembers, because both read the bindings it stores.
 */
package com.valviro.app.ui.common.activities.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FirstTwitterRegisterTutorialActivity$$InjectAdapter extends Binding<FirstTwitterRegisterTutorialActivity> implements Provider<FirstTwitterRegisterTutorialActivity>, MembersInjector<FirstTwitterRegisterTutorialActivity> {
  /**
   * Bound to the BooleanPreference qualified with FirstTwitterRegisterTutorialShown; the key
   * string must match that qualifier and type exactly.
   */
  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstTwitterRegisterTutorialActivity$$InjectAdapter() {
    // The provide key is the class name and the members key adds the members/ prefix; false marks
    // the binding as not a singleton.
    super("com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity", "members/com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity", false, com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstTwitterRegisterTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity.class, getClass().getClassLoader());
    // The trailing false and true ask for the superclass members binding as not required to have
    // injections and as a library binding.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstTwitterRegisterTutorialActivity get() {
    // Built with the no-argument constructor and then injected, so the returned activity has all
    // its fields set.
    FirstTwitterRegisterTutorialActivity result = new FirstTwitterRegisterTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstTwitterRegisterTutorialActivity object) {
    // The subclass field is set first, then the superclass binding injects the fields declared in
    // FirstTutorialBaseActivity.
    object.firstTutorialShown = firstTutorialShown.get();
    supertype.injectMembers(object);
  }

}
