package com.valviro.app.ui.authentication.firsttutorial;

import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing dependency injection binding for
 * {@link FirstUpdateTutorialActivity} to be used with Dagger injection framework.
 */
public final class FirstUpdateTutorialActivity$$InjectAdapter extends Binding<FirstUpdateTutorialActivity>
    implements MembersInjector<FirstUpdateTutorialActivity>, Provider<FirstUpdateTutorialActivity> {

  private Binding<BooleanPreference> firstWifiTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  /**
   * Constructs a new instance of {@link FirstUpdateTutorialActivity$$InjectAdapter}.
   */
  public FirstUpdateTutorialActivity$$InjectAdapter() {
    // Provision key, then members-injection key; false marks the binding as not a singleton.
    super("com.valviro.app.ui.authentication.firsttutorial.FirstUpdateTutorialActivity",
        "members/com.valviro.app.ui.authentication.firsttutorial.FirstUpdateTutorialActivity",
        false, FirstUpdateTutorialActivity.class);
  }

  /**
   * Attaches required dependencies using {@code linker}.
   */
  @Override public void attach(Linker linker) {
    // The key joins the FirstWifiTutorialShown qualifier and the type, so it must match that
    // binding exactly or linking fails.
    firstWifiTutorialShown =
        (Binding<BooleanPreference>) linker.requestBinding(
            "@com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference",
            FirstUpdateTutorialActivity.class, getClass().getClassLoader());
    // Members binding of the superclass, so fields it declares are injected as well.
    supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity",
        FirstUpdateTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds this binding's member-injection dependencies to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are listed, since construction uses the no-argument
    // constructor.
    injectMembersBindings.add(firstWifiTutorialShown);
    injectMembersBindings.add(supertype);
  }

  /**
   * Provides injectable instance for the binding represented by this class.
   */
  @Override public FirstUpdateTutorialActivity get() {
    FirstUpdateTutorialActivity result = new FirstUpdateTutorialActivity();
    // The new instance is returned only after its fields are injected.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the member values.
   */
  @Override public void injectMembers(FirstUpdateTutorialActivity object) {
    object.firstWifiTutorialShown = firstWifiTutorialShown.get();
    // This class's own field is set first, then the superclass's members.
    supertype.injectMembers(object);
  }
}
