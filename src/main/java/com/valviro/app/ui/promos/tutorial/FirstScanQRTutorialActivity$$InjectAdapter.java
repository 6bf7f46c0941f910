/*
 * Dependency-injection binding for the first scan-QR tutorial activity. attach resolves the two
 * bindings it needs from the linker, and get builds an activity and injects it. injectMembers
 * fills the activity's qualified preference field, then delegates to the parent activity's members
 * binding. attach must have run before get or injectMembers, since both read the fields it sets.
 */
package com.valviro.app.ui.promos.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FirstScanQRTutorialActivity$$InjectAdapter extends Binding<FirstScanQRTutorialActivity> implements Provider<FirstScanQRTutorialActivity>, MembersInjector<FirstScanQRTutorialActivity> {
  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstScanQRTutorialActivity$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, false for not singleton, and
    // the class that requires it.
    super("com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity", "members/com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity", false, FirstScanQRTutorialActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type, so only the preference bound under that
    // qualifier matches.
    firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstScanQRTutorialActivity.class, getClass().getClassLoader());
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", FirstScanQRTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they are used only by injectMembers, never as constructor
    // arguments.
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstScanQRTutorialActivity get() {
    FirstScanQRTutorialActivity result = new FirstScanQRTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstScanQRTutorialActivity object) {
    object.tutorialShownPreference = firstTutorialShown.get();
    supertype.injectMembers(object);
  }

}
