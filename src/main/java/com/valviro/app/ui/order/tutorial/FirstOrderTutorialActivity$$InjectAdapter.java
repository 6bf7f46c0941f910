package com.valviro.app.ui.order.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<I>} implementation which satisfies a dependency on an instance of {@code I}
 * by constructing it with Dagger. The built instances will be injected before they are returned.
 */
public final class FirstOrderTutorialActivity$$InjectAdapter extends Binding<FirstOrderTutorialActivity> implements MembersInjector<FirstOrderTutorialActivity>, Provider<FirstOrderTutorialActivity> {
  private Binding<BooleanPreference> firstTutorialShown;
  private Binding<FirstTutorialBaseActivity> supertype;

  public FirstOrderTutorialActivity$$InjectAdapter() {
    // Not a singleton (false), so each get() builds a new activity. The second key is the
    // members-only binding used for field injection.
    super("com.valviro.app.ui.order.tutorial.FirstOrderTutorialActivity", "members/com.valviro.app.ui.order.tutorial.FirstOrderTutorialActivity", false, FirstOrderTutorialActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the FirstOrderTutorialShown qualifier plus BooleanPreference exactly, or
    // linking fails and no preference is injected.
    firstTutorialShown = (Binding<BooleanPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstOrderTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstOrderTutorialActivity.class, getClass().getClassLoader());
    // Members-only binding for the superclass, so its own @Inject fields are filled on the same
    // instance.
    supertype = (Binding<FirstTutorialBaseActivity>)linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", FirstOrderTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * The members bindings are added to {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(firstTutorialShown);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstOrderTutorialActivity get() {
    FirstOrderTutorialActivity result = new FirstOrderTutorialActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(FirstOrderTutorialActivity object) {
    // The subclass field is set first, then the superclass members. Both happen before get()
    // returns the instance.
    object.firstOrderTutorialShown = firstTutorialShown.get();
    supertype.injectMembers(object);
  }

}
