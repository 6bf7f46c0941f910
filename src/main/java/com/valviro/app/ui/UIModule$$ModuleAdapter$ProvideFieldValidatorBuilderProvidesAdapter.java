/*
 * Supplies the FieldValidatorBuilder binding by passing a ResourcesAccess, looked up through the
 * linker, into UIModule.provideFieldValidatorBuilder. The linker must call attach before get,
 * because get reads the resourcesAccess field that only attach sets.
 */
package com.valviro.app.ui;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.domain.validators.builder.FieldValidatorBuilder}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideFieldValidatorBuilderProvidesAdapter extends ProvidesBinding<FieldValidatorBuilder> implements Provider<FieldValidatorBuilder> {
  private final UIModule module;
  private Binding<ResourcesAccess> resourcesAccess;

  public UIModule$$ModuleAdapter$ProvideFieldValidatorBuilderProvidesAdapter(UIModule module) {
    // The true flag makes this a singleton binding, so the graph reuses one builder. That builder
    // keeps the single ResourcesAccess it was first built with, even though the ResourcesAccess
    // binding itself is not a singleton.
    super("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", true, "com.valviro.app.ui.UIModule", "provideFieldValidatorBuilder");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting resourcesAccess lets graph validation see this binding's only dependency.
    getBindings.add(resourcesAccess);
  }

  @Override
  public FieldValidatorBuilder get() {
    return module.provideFieldValidatorBuilder(resourcesAccess.get());
  }
}
