/*
 * Binds FieldBuilder to DataModule.provideFieldBuilder, supplying two qualified string preferences
 * and the SessionManager. attach resolves each binding by key, and getDependencies reports all
 * three for graph checking. get reads them and calls the module method in its parameter order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideFieldBuilderProvidesAdapter
  extends ProvidesBinding<FieldBuilder>
  implements Provider<FieldBuilder>
{
  private final DataModule module;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<StringPreference> rememberPasswordPreference;
  private Binding<SessionManager> sessionManager;
  
  public DataModule$$ModuleAdapter$ProvideFieldBuilderProvidesAdapter(DataModule module)
  {
    // The flag is true, so one FieldBuilder instance is kept for the graph and it holds the same
    // preference and session objects.
    super("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder", true, "com.valviro.app.data.DataModule", "provideFieldBuilder");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // Both preferences share the type StringPreference, so only their qualifiers, @CardNumber and
    // @RememberPassword, tell the two keys apart.
    this.cardNumberPreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.rememberPasswordPreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.sessionManager = ((Binding)linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.cardNumberPreference);
    dependencies.add(this.rememberPasswordPreference);
    dependencies.add(this.sessionManager);
  }
  
  @Override
  public FieldBuilder get()
  {
    // The card number preference comes first and the remember-password preference second. Both
    // have the same type, so swapping them would still compile.
    return this.module.provideFieldBuilder(this.cardNumberPreference.get(), this.rememberPasswordPreference.get(), this.sessionManager.get());
  }
}
