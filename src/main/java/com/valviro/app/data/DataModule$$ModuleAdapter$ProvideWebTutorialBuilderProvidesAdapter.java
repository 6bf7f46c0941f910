/*
 * Provides the WebTutorialBuilder by handing the module a TutorialsList-qualified StringPreference
 * and the graph's Gson. Both are resolved in attach and passed in that order in get, and
 * getDependencies reports them so the graph can verify that both keys are bound.
 */
package com.valviro.app.data;

import com.google.gson.Gson;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideWebTutorialBuilderProvidesAdapter
  extends ProvidesBinding<WebTutorialBuilder>
  implements Provider<WebTutorialBuilder>
{
  private final DataModule module;
  /**
   * Requested with the TutorialsList qualifier, so it resolves to that specific StringPreference
   * and not to the Language or Country preferences bound under the same type.
   */
  private Binding<StringPreference> tutorialsListPref;
  private Binding<Gson> gson;
  
  public DataModule$$ModuleAdapter$ProvideWebTutorialBuilderProvidesAdapter(DataModule module)
  {
    // Singleton: provideWebTutorialBuilder runs once per graph and receives the preference object
    // and Gson at that moment.
    super("com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder", true, "com.valviro.app.data.DataModule", "provideWebTutorialBuilder");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.tutorialsListPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.TutorialsList()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.gson = ((Binding)linker.requestBinding("com.google.gson.Gson", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.tutorialsListPref);
    dependencies.add(this.gson);
  }
  
  @Override
  public WebTutorialBuilder get()
  {
    return this.module.provideWebTutorialBuilder(this.tutorialsListPref.get(), this.gson.get());
  }
}
