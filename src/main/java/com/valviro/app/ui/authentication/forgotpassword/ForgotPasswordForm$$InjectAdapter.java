/*
 * Builds ForgotPasswordForm instances for Dagger. attach resolves the four constructor
 * dependencies and Form's members binding. getDependencies files the four under getBindings
 * because get() needs them to construct, and the Form binding under injectMembersBindings because
 * it only fills fields afterwards. get() constructs with values from each binding, then
 * injectMembers lets Form inject its own fields. attach must have run before get, or every binding
 * is still null.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordForm$$InjectAdapter extends Binding<ForgotPasswordForm>
    implements MembersInjector<ForgotPasswordForm>, Provider<ForgotPasswordForm> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  private Binding<Form> supertype;

  public ForgotPasswordForm$$InjectAdapter() {
    // Not a singleton: each get() yields a new form with its own set of fields.
    super(
        "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm",
        "members/com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm",
        false,
        ForgotPasswordForm.class);
  }

  @Override
  public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding(
        "com.torravio.valviro.core.data.dataaccess.ResourcesAccess",
        ForgotPasswordForm.class,
        getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding(
        "com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder",
        ForgotPasswordForm.class,
        getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding(
        "com.valviro.app.domain.validators.builder.FieldValidatorBuilder",
        ForgotPasswordForm.class,
        getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding(
        "com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder",
        ForgotPasswordForm.class,
        getClass().getClassLoader());
    // The members/ key asks only for Form's field injection, since the form itself is made in
    // get() through its constructor.
    supertype = (Binding<Form>) linker.requestBinding(
        "members/com.valviro.app.ui.common.forms.Form",
        ForgotPasswordForm.class,
        getClass().getClassLoader(),
        false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ForgotPasswordForm get() {
    // Argument order must match the ForgotPasswordForm constructor: resources, field views,
    // validators, field builder.
    ForgotPasswordForm result = new ForgotPasswordForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ForgotPasswordForm object) {
    // ForgotPasswordForm declares no injected fields of its own, so member injection is only
    // Form's.
    supertype.injectMembers(object);
  }
}
