/*
 * Assembles the plain, unqualified RestAdapter from four graph bindings: Gson, Endpoint,
 * ResponseClient and RequestInterceptor. attach resolves each key, getDependencies reports all
 * four, and get passes them to the module's provideRestAdapter in that order.
 */
package com.valviro.app.data;

import com.google.gson.Gson;
import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter
  extends ProvidesBinding<RestAdapter>
  implements Provider<RestAdapter>
{
  private final DataModule module;
  private Binding<Gson> gson;
  private Binding<Endpoint> endpoint;
  /**
   * Keyed to ResponseClient rather than retrofit.client.Client, so this adapter uses the client
   * built from OkHttpClient and SessionManager, while the Raw adapter requests a plain Client.
   */
  private Binding<ResponseClient> client;
  private Binding<RequestInterceptor> requestInterceptor;
  
  public DataModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(DataModule module)
  {
    // Singleton, so the four dependencies are pulled once, on the first get, and every later
    // request shares that RestAdapter; the Raw-qualified adapter is a separate singleton.
    super("retrofit.RestAdapter", true, "com.valviro.app.data.DataModule", "provideRestAdapter");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.gson = ((Binding)linker.requestBinding("com.google.gson.Gson", DataModule.class, getClass().getClassLoader()));
    this.endpoint = ((Binding)linker.requestBinding("retrofit.Endpoint", DataModule.class, getClass().getClassLoader()));
    this.client = ((Binding)linker.requestBinding("com.valviro.app.data.ResponseClient", DataModule.class, getClass().getClassLoader()));
    this.requestInterceptor = ((Binding)linker.requestBinding("retrofit.RequestInterceptor", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.gson);
    dependencies.add(this.endpoint);
    dependencies.add(this.client);
    dependencies.add(this.requestInterceptor);
  }
  
  @Override
  public RestAdapter get()
  {
    return this.module.provideRestAdapter(this.gson.get(), this.endpoint.get(), this.client.get(), this.requestInterceptor.get());
  }
}
