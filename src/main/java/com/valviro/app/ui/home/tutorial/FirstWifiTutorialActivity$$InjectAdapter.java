/*
 * Supplies FirstWifiTutorialActivity instances to Dagger and fills their injected fields. attach
 * must run before the other methods: it asks the Linker for the BooleanPreference under the
 * FirstWifiTutorialShown qualifier and for the members binding of FirstTutorialBaseActivity.
 * getDependencies reports both as member-injection dependencies, and injectMembers uses them.
 */
package com.valviro.app.ui.home.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FirstWifiTutorialActivity$$InjectAdapter extends Binding<FirstWifiTutorialActivity> implements MembersInjector<FirstWifiTutorialActivity>, Provider<FirstWifiTutorialActivity> {
  private Binding<com.torravio.valviro.core.data.preferences.BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstWifiTutorialActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members-injection key; false marks the
    // binding as not singleton.
    super("com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity", "members/com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity", false, FirstWifiTutorialActivity.class);
  }

  @Override public void attach(Linker linker) {
    firstTutorialShown = (Binding<com.torravio.valviro.core.data.preferences.BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstWifiTutorialActivity.class, getClass().getClassLoader());
    // The trailing false and true request the superclass members binding with mustHaveInjections
    // off and as a library binding, so the base class may have no injectable fields of its own.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", FirstWifiTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override public FirstWifiTutorialActivity get() {
    // Creates the activity through its no-argument constructor, then injects it in the same way as
    // injectMembers.
    FirstWifiTutorialActivity result = new FirstWifiTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FirstWifiTutorialActivity object) {
    // The subclass field is assigned before the superclass members are injected, and both act on
    // the same object.
    object.wifiTutorialShown = firstTutorialShown.get();
    supertype.injectMembers(object);
  }

}
