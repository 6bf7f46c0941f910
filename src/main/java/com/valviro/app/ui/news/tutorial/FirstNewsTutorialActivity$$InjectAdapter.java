/*
 * Injects FirstNewsTutorialActivity for Dagger 1. attach resolves the boolean preference qualified
 * with @FirstNewsTutorialShown and the members injector of FirstTutorialBaseActivity.
 * injectMembers sets the flag field and then hands the same object to that supertype injector. get
 * creates an instance with the no-argument constructor and injects it. attach must run before get
 * or injectMembers, or the bindings are still null.
 */
package com.valviro.app.ui.news.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

 public final class FirstNewsTutorialActivity$$InjectAdapter extends Binding<FirstNewsTutorialActivity> implements Provider<FirstNewsTutorialActivity>, MembersInjector<FirstNewsTutorialActivity> {
  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstNewsTutorialActivity$$InjectAdapter() {
    super("com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity", "members/com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity", false, com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity.class, getClass().getClassLoader());
    // mustHaveInjections is false, so the base class need not declare @Inject fields, and true
    // marks the request as a library binding.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersOnlyBindings) {
    // Both go into the members-only set because injectMembers needs them, not a constructor.
    injectMembersOnlyBindings.add(firstTutorialShown);
    injectMembersOnlyBindings.add(supertype);
  }

  @Override
  public FirstNewsTutorialActivity get() {
    FirstNewsTutorialActivity result = new FirstNewsTutorialActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstNewsTutorialActivity object) {
    object.firstTutorialShown = firstTutorialShown.get();
    // The subclass field is set first; the supertype injector then fills the inherited fields on
    // the same object.
    supertype.injectMembers(object);
  }

}
