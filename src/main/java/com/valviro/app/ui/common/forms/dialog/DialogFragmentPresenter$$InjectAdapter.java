package com.valviro.app.ui.common.forms.dialog;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.builder.FormBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DialogFragmentPresenter>} implementation which satisfies Dagger's
 * infrastructure requirements including:
 *
 * <ul>
 * <li>Linking its dependencies via {@link #attach} and {@link #getDependencies}
 * <li>Being a {@link Provider} for injections of {@code DialogFragmentPresenter}
 * </ul>
 *
 * @see javax.inject.Inject
 */
public final class DialogFragmentPresenter$$InjectAdapter extends Binding<DialogFragmentPresenter>
    implements Provider<DialogFragmentPresenter> {
  /**
   * These bindings stay null until attach runs. get() needs them linked first, or it throws
   * NullPointerException.
   */
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<FormBuilder> formBuilder;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;

  /**
   * Creates a binding to {@code DialogFragmentPresenter}.
   */
  public DialogFragmentPresenter$$InjectAdapter() {
    // Arguments are the provide key, the members key, non-singleton, and the class named in
    // errors. A new presenter is built on every get().
    super("com.valviro.app.ui.common.forms.dialog.DialogFragmentPresenter", "members/com.valviro.app.ui.common.forms.dialog.DialogFragmentPresenter", false, DialogFragmentPresenter.class);
  }

  /**
   * Links this binding with its dependencies.
   *
   * @param linker containing the bindings used by this binding.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names, so a renamed or moved builder class must be renamed
    // here too.
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", DialogFragmentPresenter.class, getClass().getClassLoader());
    formBuilder = (Binding<FormBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.builder.FormBuilder", DialogFragmentPresenter.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", DialogFragmentPresenter.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", DialogFragmentPresenter.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go to getBindings because they feed the constructor. Nothing goes to
    // injectMembersBindings, since the presenter has no injected fields.
    getBindings.add(fieldBuilder);
    getBindings.add(formBuilder);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override
  public DialogFragmentPresenter get() {
    // Argument order must match the constructor: field, form, field view, validator.
    return new DialogFragmentPresenter(fieldBuilder.get(), formBuilder.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get());
  }
}
