/*
 * Provides a second RestAdapter under the Raw qualifier, built by the module from the graph's
 * Endpoint and a retrofit Client. Unlike the plain RestAdapter binding, it takes no Gson,
 * ResponseClient or RequestInterceptor. Its only two dependencies are resolved in attach and read
 * in get.
 */
package com.valviro.app.data;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideRawRestAdapterProvidesAdapter
  extends ProvidesBinding<RestAdapter>
  implements Provider<RestAdapter>
{
  private final DataModule module;
  private Binding<Endpoint> endpoint;
  private Binding<Client> client;
  
  public DataModule$$ModuleAdapter$ProvideRawRestAdapterProvidesAdapter(DataModule module)
  {
    // The "@...Raw()/" prefix makes this key differ from the plain "retrofit.RestAdapter" key, so
    // both bindings coexist; true scopes this one as a singleton.
    super("@com.torravio.valviro.core.server.Raw()/retrofit.RestAdapter", true, "com.valviro.app.data.DataModule", "provideRawRestAdapter");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.endpoint = ((Binding)linker.requestBinding("retrofit.Endpoint", DataModule.class, getClass().getClassLoader()));
    this.client = ((Binding)linker.requestBinding("retrofit.client.Client", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.endpoint);
    dependencies.add(this.client);
  }
  
  @Override
  public RestAdapter get()
  {
    return this.module.provideRawRestAdapter(this.endpoint.get(), this.client.get());
  }
}
