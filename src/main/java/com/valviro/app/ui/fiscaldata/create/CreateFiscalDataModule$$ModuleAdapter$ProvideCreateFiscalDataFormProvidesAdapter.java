/*
 * Supplies CreateFiscalDataForm instances to the Dagger object graph on behalf of
 * CreateFiscalDataModule. The linker first calls attach, which resolves one binding for each
 * constructor input of the form. It then reads getDependencies so it can check and link those
 * inputs. After that, every get() pulls the current value from each of the four bindings and
 * passes them to module.provideCreateFiscalDataForm. Because the binding is not a singleton, every
 * call builds a new form.
 */
package com.valviro.app.ui.fiscaldata.create;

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
 * A {@code Binding<CreateFiscalDataForm>} implementation which satisfies a Dagger
 * dependency in {@link CreateFiscalDataModule}.
 */
public final class CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataFormProvidesAdapter extends ProvidesBinding<CreateFiscalDataForm> implements Provider<CreateFiscalDataForm> {
  /**
   * Shared with the other provides adapters created in the same getBindings call, so all of them
   * delegate to one module object.
   */
  private final CreateFiscalDataModule module;
  /**
   * Null until attach runs, so calling get() before linking would throw NullPointerException.
   */
  private Binding<ResourcesAccess> resourcesAccess;
  private Binding<FieldViewBuilder> fieldViewBuilder;
  private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
  private Binding<FieldBuilder> fieldBuilder;

  public CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataFormProvidesAdapter(CreateFiscalDataModule module) {
    // The arguments are the key the binding answers to, false for not singleton, and the module
    // class and method name, which identify this binding in graph errors.
    super("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataForm", false, "com.valviro.app.ui.fiscaldata.create.CreateFiscalDataModule", "provideCreateFiscalDataForm");
    this.module = module;
    // Marks the binding as library, matching library = true on the module, so the graph does not
    // report it if nothing consumes it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Binding keys are plain fully qualified type names because none of these four parameters
    // carries a qualifier annotation.
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", CreateFiscalDataModule.class, getClass().getClassLoader());
    fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", CreateFiscalDataModule.class, getClass().getClassLoader());
    fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", CreateFiscalDataModule.class, getClass().getClassLoader());
    fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", CreateFiscalDataModule.class, getClass().getClassLoader());
  }

  /**
   * Reports all four bindings as get-dependencies and none as members-injection dependencies, so
   * the linker validates them before this binding is used.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resourcesAccess);
    getBindings.add(fieldViewBuilder);
    getBindings.add(fieldValidatorBuilder);
    getBindings.add(fieldBuilder);
  }

  @Override public CreateFiscalDataForm get() {
    // The argument order must match the parameter order of provideCreateFiscalDataForm: resources,
    // field view builder, validator builder, field builder.
    return module.provideCreateFiscalDataForm(resourcesAccess.get(), fieldViewBuilder.get(), fieldValidatorBuilder.get(), fieldBuilder.get());
  }
}
