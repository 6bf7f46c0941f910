/*
 * Supplies a RegisterForm to the Dagger 1 graph. attach looks up four bindings by their type keys,
 * getDependencies reports them so the graph can be checked, and get pulls one instance from each
 * and hands them to provideRegisterForm in that method's parameter order. The four binding fields
 * stay null until attach runs, so get and getDependencies rely on linking having happened first.
 */
package com.valviro.app.ui.authentication.register;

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
 * A {@code Binding<RegisterForm>} implementation which satisfies
 * a Dagger binding for {@link RegisterModule$Module#provideRegisterForm(ResourcesAccess, FieldViewBuilder, FieldValidatorBuilder, FieldBuilder)}.
 */
public final class RegisterModule$Module$$ModuleAdapter$ProvideRegisterFormProvidesAdapter extends ProvidesBinding<RegisterForm> implements Provider<RegisterForm> {
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;
  private final RegisterModule$Module module;

  public RegisterModule$Module$$ModuleAdapter$ProvideRegisterFormProvidesAdapter(RegisterModule$Module module) {
    // With the false flag the binding is unscoped, so each get builds a new RegisterForm through
    // the module; setLibrary(true) stops Dagger from reporting this binding as unused when nothing
    // injects a RegisterForm directly.
    super("com.valviro.app.ui.authentication.register.RegisterForm", false, "com.valviro.app.ui.authentication.register.RegisterModule.Module", "provideRegisterForm");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // These keys are plain fully qualified type names with no qualifier, and the module class is
    // passed as the party requesting the binding, which the linker can name when a key cannot be
    // resolved.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", RegisterModule$Module.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", RegisterModule$Module.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", RegisterModule$Module.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", RegisterModule$Module.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override public RegisterForm get() {
    return module.provideRegisterForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
