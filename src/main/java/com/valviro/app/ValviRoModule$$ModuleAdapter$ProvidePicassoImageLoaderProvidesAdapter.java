/*
 * Dagger 1 binding that builds a PicassoImageLoader from the graph's Picasso. attach asks the
 * linker for the Picasso binding, keyed by its class name; getDependencies reports it; and get
 * passes the resolved Picasso to the module method.
 */
package com.valviro.app;

import com.squareup.picasso.Picasso;
import com.valviro.app.ui.utils.images.PicassoImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvidePicassoImageLoaderProvidesAdapter
  extends ProvidesBinding<PicassoImageLoader>
  implements Provider<PicassoImageLoader>
{
  private final ValviRoModule module;
  private Binding<Picasso> picasso;
  
  public ValviRoModule$$ModuleAdapter$ProvidePicassoImageLoaderProvidesAdapter(ValviRoModule module)
  {
    // Not a singleton, so every injection runs the module method again with the current Picasso
    // instance.
    super("com.valviro.app.ui.utils.images.PicassoImageLoader", false, "com.valviro.app.ValviRoModule", "providePicassoImageLoader");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // The key string must equal Picasso's binding key exactly, or linking cannot find it; the
    // module class is named as the requester.
    this.picasso = ((Binding)linker.requestBinding("com.squareup.picasso.Picasso", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.picasso);
  }
  
  @Override
  public PicassoImageLoader get()
  {
    return this.module.providePicassoImageLoader(this.picasso.get());
  }
}
