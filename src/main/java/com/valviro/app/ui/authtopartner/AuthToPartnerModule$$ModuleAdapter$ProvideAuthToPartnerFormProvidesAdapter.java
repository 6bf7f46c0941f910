/*
 * Supplies AuthToPartnerForm instances to a Dagger 1 object graph by delegating to
 * AuthToPartnerModule.provideAuthToPartnerForm. The linker first calls attach, which resolves
 * bindings for the four inputs the form needs. getDependencies then reports those bindings so the
 * graph can be checked. Each get call pulls a value from every binding and passes them to the
 * module method. attach must run before get, because the binding fields stay null until it does.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerFormProvidesAdapter extends ProvidesBinding<AuthToPartnerForm>
    implements Provider<AuthToPartnerForm> {
  /**
   * Module instance whose provider method builds the form; getBindings in the module adapter
   * passes this same instance to all three adapters.
   */
  private final AuthToPartnerModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerFormProvidesAdapter(AuthToPartnerModule module) {
    // The arguments are the provided key, a false singleton flag so each get builds a new form,
    // the owning module class and the provider method name.
    super("com.valviro.app.ui.authtopartner.AuthToPartnerForm", false, "com.valviro.app.ui.authtopartner.AuthToPartnerModule", "provideAuthToPartnerForm");
    this.module = module;
    // Marks the binding as library so the graph does not report it as unused when nothing requests
    // the form.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Each key is a fully qualified type name, and the module class is passed as the requester the
    // linker associates with this request.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", AuthToPartnerModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", AuthToPartnerModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", AuthToPartnerModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", AuthToPartnerModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override public AuthToPartnerForm get() {
    // Arguments follow the provider method's parameter order: resources access, field view
    // builder, validator builder, field builder.
    return module.provideAuthToPartnerForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
