package com.valviro.app.ui.common.forms.dialog;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.builder.FormBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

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
public final class DialogModule$$ModuleAdapter$ProvideDialogFragmentPresenterProvidesAdapter extends ProvidesBinding<DialogFragmentPresenter>
    implements Provider<DialogFragmentPresenter> {
  /**
   * There is one module instance per adapter. get() calls through it, so any logic in
   * provideDialogFragmentPresenter applies.
   */
  private final DialogModule module;
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<FormBuilder> formBuilder;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;

  public DialogModule$$ModuleAdapter$ProvideDialogFragmentPresenterProvidesAdapter(DialogModule module) {
    // Arguments are the provide key, not a singleton, and the module and method names used in
    // error messages.
    super("com.valviro.app.ui.common.forms.dialog.DialogFragmentPresenter", false, "com.valviro.app.ui.common.forms.dialog.DialogModule", "provideDialogFragmentPresenter");
    this.module = module;
    // Matches library = true on DialogModule.
    setLibrary(true);
  }

  /**
   * Links this binding with its dependencies.
   *
   * @param linker containing the bindings used by this binding.
   */
  @Override
  public void attach(Linker linker) {
    // Each dependency is resolved by fully qualified class name, with DialogModule as the
    // requester. Renaming a builder class requires changing its key here.
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", DialogModule.class, getClass().getClassLoader());
    formBuilder = (Binding<FormBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.builder.FormBuilder", DialogModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", DialogModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", DialogModule.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are provision dependencies of the method. None are members injections.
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
    // attach must have run first. Otherwise the builder bindings are null and this throws
    // NullPointerException.
    return module.provideDialogFragmentPresenter(fieldBuilder.get(), formBuilder.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get());
  }
}
