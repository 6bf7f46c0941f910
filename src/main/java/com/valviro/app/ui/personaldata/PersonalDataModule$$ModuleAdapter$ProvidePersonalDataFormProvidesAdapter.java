/*
 * Supplies PersonalDataFormNew by calling PersonalDataModule.providePersonalDataForm with a
 * ResourcesAccess and three builders. attach resolves the four bindings by key, getDependencies
 * exposes them for graph checking, and get reads them in parameter order. The same form binding is
 * also requested by the presenter binding for PersonalDataPresenter.
 */
package com.valviro.app.ui.personaldata;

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
 * Binding that supplies {@link PersonalDataFormNew} through
 * {@link PersonalDataModule#providePersonalDataForm}.
 */
public final class PersonalDataModule$$ModuleAdapter$ProvidePersonalDataFormProvidesAdapter extends ProvidesBinding<PersonalDataFormNew>
    implements Provider<PersonalDataFormNew> {
  private final PersonalDataModule module;
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public PersonalDataModule$$ModuleAdapter$ProvidePersonalDataFormProvidesAdapter(PersonalDataModule module) {
    // With the singleton flag false, every get builds a new form, so each presenter built through
    // the module receives its own form rather than a shared one.
    super("com.valviro.app.ui.personaldata.PersonalDataFormNew", false, "com.valviro.app.ui.personaldata.PersonalDataModule", "providePersonalDataForm");
    this.module = module;
    setLibrary(true);
  }

  /**
   * All four keys are unqualified type names, so any binding of these types in the graph satisfies
   * them.
   */
  @Override public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>)linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", PersonalDataModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>)linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", PersonalDataModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>)linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", PersonalDataModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>)linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", PersonalDataModule.class, getClass().getClassLoader());
  }

  /**
   * The set passed as getBindings lets the graph detect missing or cyclic dependencies before the
   * first get.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  /**
   * Calls the module method on each request, and must be called only after attach has filled the
   * four fields.
   */
  @Override public PersonalDataFormNew get() {
    return module.providePersonalDataForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
