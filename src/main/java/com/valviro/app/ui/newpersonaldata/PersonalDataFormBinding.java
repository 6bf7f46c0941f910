/*
 * Supplies PersonalDataFormNew to the Dagger 1 graph by forwarding to
 * PersonalDataModule.providePersonalDataForm. The linker calls attach first, which looks up one
 * binding per method parameter by its string key. getDependencies then reports those four bindings
 * to the graph, and each get() reads all four and calls the module method.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PersonalDataFormBinding extends ProvidesBinding<PersonalDataFormNew> implements Provider<PersonalDataFormNew> {
  private final PersonalDataModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public PersonalDataFormBinding(PersonalDataModule module) {
    // The key is the full name of the provided type. The false leaves the binding unscoped, so
    // every get() calls the module method again and returns a new form. The last two strings name
    // the module and the method.
    super("com.valviro.app.ui.newpersonaldata.PersonalDataFormNew", false, "com.valviro.app.ui.newpersonaldata.PersonalDataModule", "providePersonalDataForm");
    this.module = module;
    // Marks the binding as library, so Dagger's unused-binding check does not flag it when nothing
    // asks for the form.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PersonalDataModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", PersonalDataModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", PersonalDataModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", PersonalDataModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override public PersonalDataFormNew get() {
    // The dependency fields stay null until attach runs, so calling this before linking throws
    // NullPointerException. Arguments follow providePersonalDataForm's parameter order.
    return module.providePersonalDataForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
