package com.valviro.app.ui.authentication.firsttutorial;

import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing dependency injection binding for {@link FirstTutorialActivity} to be used
 * with Dagger injection framework.
 */
public final class FirstTutorialActivity$$InjectAdapter extends Binding<FirstTutorialActivity>
    implements MembersInjector<FirstTutorialActivity>, Provider<FirstTutorialActivity> {

  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  /**
   * Constructs a new instance of {@link FirstTutorialActivity$$InjectAdapter}.
   */
  public FirstTutorialActivity$$InjectAdapter() {
    // Provision key, then members-injection key; false marks the binding as not a singleton.
    super("com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity",
        "members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity", false,
        FirstTutorialActivity.class);
  }

  /**
   * Attaches required dependencies using {@code linker}.
   */
  @Override public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type, so it must match the FirstTutorialShown
    // binding exactly or linking fails.
    firstTutorialShown =
        (Binding<BooleanPreference>) linker.requestBinding(
            "@com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference",
            FirstTutorialActivity.class, getClass().getClassLoader());
    // Members binding of the superclass, so fields it declares are injected as well.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity",
        FirstTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds this binding's member-injection dependencies to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are listed, since construction uses the no-argument
    // constructor.
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  /**
   * Provides injectable instance for the binding represented by this class.
   */
  @Override public FirstTutorialActivity get() {
    FirstTutorialActivity result = new FirstTutorialActivity();
    // The new instance is returned only after its fields are injected.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the member values.
   */
  @Override public void injectMembers(FirstTutorialActivity object) {
    object.firstTutorialShown = firstTutorialShown.get();
    // This class's own field is set first, then the superclass's members.
    supertype.injectMembers(object);
  }
}
