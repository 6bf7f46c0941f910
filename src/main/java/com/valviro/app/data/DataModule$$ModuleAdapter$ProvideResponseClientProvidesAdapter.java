/*
 * Supplies the ResponseClient that the plain RestAdapter binding consumes, built by the module
 * from the graph's OkHttpClient and SessionManager. Both are resolved in attach, reported in
 * getDependencies and passed in that order in get.
 */
package com.valviro.app.data;

import com.squareup.okhttp.OkHttpClient;
import com.torravio.valviro.core.domain.SessionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideResponseClientProvidesAdapter
  extends ProvidesBinding<ResponseClient>
  implements Provider<ResponseClient>
{
  private final DataModule module;
  private Binding<OkHttpClient> okHttpClient;
  private Binding<SessionManager> sessionManager;
  
  public DataModule$$ModuleAdapter$ProvideResponseClientProvidesAdapter(DataModule module)
  {
    // Unscoped, but since the RestAdapter binding is a singleton, the ResponseClient it receives
    // is created once; any other injection of ResponseClient gets a separate one from a fresh
    // module call.
    super("com.valviro.app.data.ResponseClient", false, "com.valviro.app.data.DataModule", "provideResponseClient");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.okHttpClient = ((Binding)linker.requestBinding("com.squareup.okhttp.OkHttpClient", DataModule.class, getClass().getClassLoader()));
    this.sessionManager = ((Binding)linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.okHttpClient);
    dependencies.add(this.sessionManager);
  }
  
  @Override
  public ResponseClient get()
  {
    return this.module.provideResponseClient(this.okHttpClient.get(), this.sessionManager.get());
  }
}
