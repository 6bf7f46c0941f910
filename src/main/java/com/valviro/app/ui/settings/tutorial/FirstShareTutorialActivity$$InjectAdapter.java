/*
 * Creates and injects FirstShareTutorialActivity for Dagger 1. attach resolves the qualified
 * share-tutorial preference and the members binding of FirstTutorialBaseActivity. getDependencies
 * reports both as members-injection dependencies. injectMembers sets this class's own field, then
 * delegates to the supertype binding so inherited fields are filled as well. get builds a new
 * instance with the no-argument constructor and injects it.
 */
package com.valviro.app.ui.settings.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type that can be injected.
 */
@SuppressWarnings("ALL")
public final class FirstShareTutorialActivity$$InjectAdapter extends Binding<FirstShareTutorialActivity> implements MembersInjector<FirstShareTutorialActivity>, Provider<FirstShareTutorialActivity> {
  /**
   * Uses the same qualified key as SettingsPresenter's firstShareTutorialShown binding, so both
   * resolve through one binding.
   */
  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstShareTutorialActivity$$InjectAdapter() {
    super("com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity", "members/com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity", false, FirstShareTutorialActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstShareTutorialActivity.class, getClass().getClassLoader());
    // In the trailing arguments, false allows the supertype to have no injected fields, and true
    // marks it as a library binding so it is not reported as unused.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", FirstShareTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into injectMembersBindings because they fill fields rather than feed a constructor.
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstShareTutorialActivity get() {
    FirstShareTutorialActivity result = new FirstShareTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstShareTutorialActivity object) {
    object.firstShareTutorialShown = firstTutorialShown.get();
    // Fills the fields FirstTutorialBaseActivity declares for injection, after this class's own
    // field is set.
    supertype.injectMembers(object);
  }

}
