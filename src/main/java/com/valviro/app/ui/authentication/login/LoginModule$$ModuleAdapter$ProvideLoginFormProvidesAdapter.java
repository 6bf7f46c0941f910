/*
 * Supplies a LoginForm to the object graph by calling LoginModule.provideLoginForm. The linker
 * calls attach to look up the four dependency bindings by key, getDependencies reports those same
 * bindings for graph analysis, and get reads each one and passes the values on. get relies on
 * attach having run, since the binding fields stay null until then.
 */
package com.valviro.app.ui.authentication.login;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LoginModule$$ModuleAdapter$ProvideLoginFormProvidesAdapter extends ProvidesBinding<LoginForm> implements Provider<LoginForm> {
  /**
   * Module whose provideLoginForm builds the form; the same instance is also given to the
   * presenter adapter when the module's bindings are registered.
   */
  private final LoginModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public LoginModule$$ModuleAdapter$ProvideLoginFormProvidesAdapter(LoginModule module) {
    // The key is the unqualified LoginForm type. False marks the binding as unscoped, so every get
    // returns a new form. The module class and method name identify where the binding comes from.
    super("com.valviro.app.ui.authentication.login.LoginForm", false, "com.valviro.app.ui.authentication.login.LoginModule", "provideLoginForm");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", LoginModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", LoginModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", LoginModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", LoginModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override public LoginForm get() {
    // Arguments follow provideLoginForm's parameter order; the four types all differ, so a swap
    // would not compile.
    return module.provideLoginForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
