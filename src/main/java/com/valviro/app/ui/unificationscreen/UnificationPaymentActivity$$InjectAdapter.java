package com.valviro.app.ui.unificationscreen;

import com.valviro.app.ui.payments_base.UnificationPaymentBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code @Injected} fields.
 */
public final class UnificationPaymentActivity$$InjectAdapter extends Binding<UnificationPaymentActivity> implements MembersInjector<UnificationPaymentActivity>, Provider<UnificationPaymentActivity> {
  /**
   * Holds the preference binding that carries the tutorial qualifier.
   */
  private Binding<BooleanPreference> firstShown;
  private Binding<UnificationPaymentBaseActivity> supertype;

  public UnificationPaymentActivity$$InjectAdapter() {
    // Not a singleton: each get() constructs a new activity instance.
    super("com.valviro.app.ui.unificationscreen.UnificationPaymentActivity", "members/com.valviro.app.ui.unificationscreen.UnificationPaymentActivity", false, UnificationPaymentActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key includes the qualifier annotation, so this resolves apart from any unqualified
    // BooleanPreference binding.
    firstShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", UnificationPaymentActivity.class, getClass().getClassLoader());
    // The base activity is requested by its members key, so its fields are injected on this same
    // object.
    supertype = (Binding<UnificationPaymentBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.payments_base.UnificationPaymentBaseActivity", UnificationPaymentActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both bindings are only used for field injection, so they go into the members set.
    injectMembers.add(firstShown);
    injectMembers.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<UnificationPaymentActivity>}.
   */
  @Override
  public UnificationPaymentActivity get() {
    UnificationPaymentActivity result = new UnificationPaymentActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<UnificationPaymentActivity>}.
   */
  @Override
  public void injectMembers(UnificationPaymentActivity object) {
    // The preference is set before the base activity fields. isSessionCheckRequired reads it
    // later.
    object.firstPaymentsTutorialShown = firstShown.get();
    supertype.injectMembers(object);
  }

}
