package com.valviro.app.ui.common.forms.builder;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<FormBuilder>} implementation which satisfies Dagger's
 * infrastructure requirements including:
 *
 * <ul>
 * <li>Being a {@link Provider} for injections of {@code FormBuilder}
 * </ul>
 *
 * @see javax.inject.Inject
 */
public final class FormBuilder$$InjectAdapter extends Binding<FormBuilder>
    implements Provider<FormBuilder> {

  /**
   * Creates a binding to {@code FormBuilder}.
   */
  public FormBuilder$$InjectAdapter() {
    // The false argument makes the binding non-singleton, so each injection gets a new
    // FormBuilder.
    super("com.valviro.app.ui.common.forms.builder.FormBuilder", "members/com.valviro.app.ui.common.forms.builder.FormBuilder", false, FormBuilder.class);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override
  public FormBuilder get() {
    // The constructor takes no arguments, so there is nothing to attach or list as a dependency.
    return new FormBuilder();
  }
}
