/*
 * Supplies the graph's single SessionTheme by calling DataModule.provideSessionTheme with three
 * int preferences qualified CardType, UserTheme and UserTypePref. attach must run before get,
 * because get reads the fields that attach fills.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.domain.SessionTheme;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideSessionThemeProvidesAdapter
  extends ProvidesBinding<SessionTheme>
  implements Provider<SessionTheme>
{
  private Binding<IntPreference> cardTypePref;
  private final DataModule module;
  private Binding<IntPreference> themePref;
  private Binding<IntPreference> userTypePref;
  
  public DataModule$$ModuleAdapter$ProvideSessionThemeProvidesAdapter(DataModule module)
  {
    super("com.torravio.valviro.core.domain.SessionTheme", true, "com.valviro.app.data.DataModule", "provideSessionTheme");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.cardTypePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    // The field is named themePref, but it is resolved from the UserTheme-qualified key, the same
    // key the SessionManager adapter uses for its user theme preference.
    this.themePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    this.userTypePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.cardTypePref);
    dependencies.add(this.themePref);
    dependencies.add(this.userTypePref);
  }
  
  @Override
  public SessionTheme get()
  {
    // The order is card type, theme, then user type. It must match provideSessionTheme's
    // parameters: all three are IntPreference, so a swap would still compile.
    return this.module.provideSessionTheme(this.cardTypePref.get(), this.themePref.get(), this.userTypePref.get());
  }
}
