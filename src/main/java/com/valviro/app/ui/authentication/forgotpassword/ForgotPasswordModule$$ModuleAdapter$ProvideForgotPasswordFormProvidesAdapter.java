/*
 * Builds a ForgotPasswordForm for the dependency graph by resolving four bindings and passing
 * their values to ForgotPasswordModule.provideForgotPasswordForm. The linker calls attach first,
 * which looks up each dependency by its fully qualified type name. getDependencies then reports
 * those same four bindings for graph checks, and get calls the module method with a fresh value
 * from each. The four Binding fields stay null until attach runs, so calling get before linking
 * throws a NullPointerException.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ForgotPasswordForm>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated {@code @Provides} method arguments.
 * </ul>
 */
public final class ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordFormProvidesAdapter extends ProvidesBinding<ForgotPasswordForm> implements Provider<ForgotPasswordForm> {
  /**
   * Module instance whose provides method does the actual construction; the same instance is
   * handed to the sibling adapters in the module adapter's getBindings.
   */
  private final ForgotPasswordModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordFormProvidesAdapter(ForgotPasswordModule module) {
    // The key is the form's type name, and false marks the binding as not a singleton, so every
    // get builds a new form. The last two names identify the module and method that this binding
    // stands for.
    super("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm", false, "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordModule", "provideForgotPasswordForm");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", ForgotPasswordModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", ForgotPasswordModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", ForgotPasswordModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", ForgotPasswordModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override
  public ForgotPasswordForm get() {
    return module.provideForgotPasswordForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
