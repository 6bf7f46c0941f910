/*
 * Exposes DataModule.provideAddressSuggester to Dagger's runtime graph as an unscoped
 * AddressSuggester binding. The linker must call attach first, which resolves the Application
 * binding into the app field. getDependencies then reports that binding for graph validation. Each
 * get call asks it for the Application and has the module build a new suggester.
 */
package com.valviro.app.data;

import android.app.Application;

import com.torravio.valviro.core.domain.common.AddressSuggester;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideAddressSuggesterProvidesAdapter extends ProvidesBinding<AddressSuggester> implements Provider<AddressSuggester> {
  private Binding<Application> app;
  private final DataModule module;

  public DataModule$$ModuleAdapter$ProvideAddressSuggesterProvidesAdapter(DataModule module) {
    // The false flag marks the binding as not singleton, matching the unscoped provider method.
    super("com.torravio.valviro.core.domain.common.AddressSuggester", false, "com.valviro.app.data.DataModule", "provideAddressSuggester");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
  }

  @Override
  public AddressSuggester get() {
    return module.provideAddressSuggester(app.get());
  }
}
