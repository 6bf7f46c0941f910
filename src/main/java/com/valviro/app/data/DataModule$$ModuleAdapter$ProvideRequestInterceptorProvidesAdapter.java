/*
 * Builds the RequestInterceptor from six qualified preferences, four StringPreference and two
 * BooleanPreference, which the module's provideRequestInterceptor receives in a fixed order.
 * attach resolves each key, and getDependencies lists all six so the graph can check that every
 * one is bound. get reads them in the same order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import retrofit.RequestInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideRequestInterceptorProvidesAdapter
  extends ProvidesBinding<RequestInterceptor>
  implements Provider<RequestInterceptor>
{
  private final DataModule module;
  /**
   * Four fields share the StringPreference type and two share BooleanPreference, so only the
   * qualifier in each key tells them apart. Because of the raw Binding casts in attach, the
   * compiler cannot catch two swapped keys either.
   */
  private Binding<StringPreference> languagePref;
  private Binding<StringPreference> countryPref;
  private Binding<StringPreference> countryAnonymousPref;
  private Binding<BooleanPreference> debugSessionStart;
  private Binding<BooleanPreference> isLoggedPref;
  private Binding<StringPreference> currentLocationPref;
  
  public DataModule$$ModuleAdapter$ProvideRequestInterceptorProvidesAdapter(DataModule module)
  {
    // Singleton, so the preference objects are handed to the module only on the first get, and the
    // plain RestAdapter binding receives that same interceptor.
    super("retrofit.RequestInterceptor", true, "com.valviro.app.data.DataModule", "provideRequestInterceptor");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // Each key has the form "@Qualifier()/type"; for example, the Language key here and the
    // Country key on the next line both end in StringPreference and resolve to different bindings
    // only through their annotation.
    this.languagePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Language()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.countryPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.countryAnonymousPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.debugSessionStart = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.DebugSessionStart()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.isLoggedPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsLogged()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.currentLocationPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.languagePref);
    dependencies.add(this.countryPref);
    dependencies.add(this.countryAnonymousPref);
    dependencies.add(this.debugSessionStart);
    dependencies.add(this.isLoggedPref);
    dependencies.add(this.currentLocationPref);
  }
  
  @Override
  public RequestInterceptor get()
  {
    // Argument order must match provideRequestInterceptor's parameters: languagePref, countryPref,
    // countryAnonymousPref, debugSessionStart, isLoggedPref, currentLocationPref. Swapping two
    // same-typed arguments here would still compile and pass the wrong preference.
    return this.module.provideRequestInterceptor(this.languagePref.get(), this.countryPref.get(), this.countryAnonymousPref.get(), this.debugSessionStart.get(), this.isLoggedPref.get(), this.currentLocationPref.get());
  }
}
