/*
 * Supplies ResourcesAccess by resolving the application and four qualified preference bindings and
 * handing them, in a fixed order, to UIModule.provideResourcesAccessWrapper. attach looks up all
 * five dependencies, getDependencies reports the same five for graph checks, and get reads each
 * one. The linker must therefore run attach before get.
 */
package com.valviro.app.ui;

import android.app.Application;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * com.torravio.valviro.core.data.dataaccess.ResourcesAccess}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvideResourcesAccessWrapperProvidesAdapter extends ProvidesBinding<ResourcesAccess> implements Provider<ResourcesAccess> {
  private final UIModule module;
  private Binding<Application> context;
  private Binding<StringPreference> countryPreferences;
  private Binding<StringPreference> countryAnonymousPreferences;
  private Binding<BooleanPreference> isLoggedPreferences;
  private Binding<StringPreference> countrySelectedPreferences;

  public UIModule$$ModuleAdapter$ProvideResourcesAccessWrapperProvidesAdapter(UIModule module) {
    // Unlike the other UIModule bindings, the false flag makes this one non-singleton, so every
    // get builds a new AndroidResourcesAccessImpl. setLibrary(true) stops the graph from flagging
    // the binding when nothing injects it.
    super("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", false, "com.valviro.app.ui.UIModule", "provideResourcesAccessWrapper");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Application>) linker.requestBinding("android.app.Application", UIModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Qualifier()/type. The three StringPreference bindings share a
    // type and differ only by their annotation prefix, so that prefix alone decides which
    // preference each field receives.
    countryPreferences = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", UIModule.class, getClass().getClassLoader());
    countryAnonymousPreferences = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", UIModule.class, getClass().getClassLoader());
    isLoggedPreferences = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsLogged()/com.torravio.valviro.core.data.preferences.BooleanPreference", UIModule.class, getClass().getClassLoader());
    countrySelectedPreferences = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountrySelected()/com.torravio.valviro.core.data.preferences.StringPreference", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(countryPreferences);
    getBindings.add(countryAnonymousPreferences);
    getBindings.add(isLoggedPreferences);
    getBindings.add(countrySelectedPreferences);
  }

  @Override
  public ResourcesAccess get() {
    // The argument order must match the provider's parameter list: context, country, anonymous
    // country, logged-in flag, then selected country. The three StringPreference values would
    // compile just as well if they were swapped.
    return module.provideResourcesAccessWrapper(context.get(), countryPreferences.get(), countryAnonymousPreferences.get(), isLoggedPreferences.get(), countrySelectedPreferences.get());
  }
}
