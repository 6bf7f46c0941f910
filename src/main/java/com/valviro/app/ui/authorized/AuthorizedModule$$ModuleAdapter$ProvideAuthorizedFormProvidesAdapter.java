/*
 * Dagger's runtime graph uses this class to get an AuthorizedForm from
 * AuthorizedModule.provideAuthorizedForm. The linker first calls attach, which requests the four
 * dependency bindings by their string keys. getDependencies then reports those bindings so the
 * graph can be checked and linked. get pulls one instance from each binding and passes them to the
 * module. get needs attach to have run, because every binding field starts out null.
 */
package com.valviro.app.ui.authorized;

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
 * Each dependency is held as a Binding rather than an instance, so a new value is fetched from it
 * on every get.
 */
public final class AuthorizedModule$$ModuleAdapter$ProvideAuthorizedFormProvidesAdapter extends ProvidesBinding<AuthorizedForm> implements Provider<AuthorizedForm> {
  private final AuthorizedModule module;

  private Binding<ResourcesAccess> resourcesAccess;

  private Binding<FieldViewBuilder> fieldViewBuilder;

  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;

  private Binding<FieldBuilder> fieldBuilder;

  public AuthorizedModule$$ModuleAdapter$ProvideAuthorizedFormProvidesAdapter(AuthorizedModule module) {
    // The key string must equal the one AuthorizedModule$$ModuleAdapter uses when it contributes
    // this binding. The false flag marks the binding as not a singleton, so every get calls the
    // module method again.
    super("com.valviro.app.ui.authorized.AuthorizedForm", false, "com.valviro.app.ui.authorized.AuthorizedModule", "provideAuthorizedForm");
    this.module = module;
    // Marks this as a library binding, so the graph does not report it as an error if nothing ever
    // requests an AuthorizedForm.
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // AuthorizedModule.class is passed as the requester, so a failed lookup names this module.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", AuthorizedModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", AuthorizedModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", AuthorizedModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", AuthorizedModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override
  public AuthorizedForm get() {
    // The arguments follow the parameter order of provideAuthorizedForm; reordering them would
    // fail to compile only where the types differ.
    AuthorizedForm result = module.provideAuthorizedForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
    return result;
  }
}
