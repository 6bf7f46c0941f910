package com.valviro.app.ui;

import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideFieldViewBuilderProvidesAdapter extends ProvidesBinding<FieldViewBuilder> implements Provider<FieldViewBuilder> {
  private final UIModule module;

  public UIModule$$ModuleAdapter$ProvideFieldViewBuilderProvidesAdapter(UIModule module) {
    // true marks the binding singleton. The builder takes no dependencies, so attach and
    // getDependencies are not overridden.
    super("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", true, "com.valviro.app.ui.UIModule", "provideFieldViewBuilder");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public FieldViewBuilder get() {
    // Creates the builder; a single instance per graph comes from the singleton flag.
    return module.provideFieldViewBuilder();
  }
}
