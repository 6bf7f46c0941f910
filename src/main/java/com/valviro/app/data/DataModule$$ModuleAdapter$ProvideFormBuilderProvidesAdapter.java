/*
 * Binds FormBuilder to DataModule.provideFormBuilder, a method with no parameters, so no
 * dependencies are attached.
 */
package com.valviro.app.data;

import com.valviro.app.ui.common.forms.builder.FormBuilder;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideFormBuilderProvidesAdapter
  extends ProvidesBinding<FormBuilder>
  implements Provider<FormBuilder>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideFormBuilderProvidesAdapter(DataModule module)
  {
    // The flag is true, so one FormBuilder instance is shared across the graph.
    super("com.valviro.app.ui.common.forms.builder.FormBuilder", true, "com.valviro.app.data.DataModule", "provideFormBuilder");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public FormBuilder get()
  {
    return this.module.provideFormBuilder();
  }
}
