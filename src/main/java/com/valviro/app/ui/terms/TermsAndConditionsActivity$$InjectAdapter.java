package com.valviro.app.ui.terms;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TermsAndConditionsActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Injecting the annotated fields.
 * - Creating new instances.
 */
public final class TermsAndConditionsActivity$$InjectAdapter extends Binding<TermsAndConditionsActivity> implements Provider<TermsAndConditionsActivity>, MembersInjector<TermsAndConditionsActivity> {
  /**
   * Null until attach() links them; get() and injectMembers() must only run after linking.
   */
  private Binding<TermsAndConditionsPresenter> termsAndConditionsPresenter;
  private Binding<BaseActivity> supertype;

  public TermsAndConditionsActivity$$InjectAdapter() {
    super("com.valviro.app.ui.terms.TermsAndConditionsActivity", "members/com.valviro.app.ui.terms.TermsAndConditionsActivity", NOT_SINGLETON, TermsAndConditionsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    termsAndConditionsPresenter = (Binding<TermsAndConditionsPresenter>) linker.requestBinding("com.valviro.app.ui.terms.TermsAndConditionsPresenter", TermsAndConditionsActivity.class, getClass().getClassLoader());
    // The supertype binding injects the fields that BaseActivity declares.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", TermsAndConditionsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies, because the activity is built with its no-argument
    // constructor.
    injectMembersBindings.add(termsAndConditionsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TermsAndConditionsActivity get() {
    TermsAndConditionsActivity result = new TermsAndConditionsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity object) {
    // Gets a new presenter on each call, since providePresenter is unscoped. The supertype's
    // fields are injected afterwards.
    object.presenter = termsAndConditionsPresenter.get();
    supertype.injectMembers(object);
  }

}
