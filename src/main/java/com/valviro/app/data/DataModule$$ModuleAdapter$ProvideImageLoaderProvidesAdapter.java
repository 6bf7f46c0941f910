/*
 * Supplies an ImageLoader to the object graph by handing the Picasso instance from a linked
 * binding to the module's provideImageLoader. The linker calls attach to resolve that binding
 * before get runs; get reads the picasso field directly, so calling it before attach dereferences
 * null.
 */
package com.valviro.app.data;

import com.squareup.picasso.Picasso;
import com.valviro.app.ui.utils.images.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter
  extends ProvidesBinding<ImageLoader>
  implements Provider<ImageLoader>
{
  private final DataModule module;
  private Binding<Picasso> picasso;
  
  public DataModule$$ModuleAdapter$ProvideImageLoaderProvidesAdapter(DataModule module)
  {
    // False leaves the binding unscoped, so each get builds a new ImageLoader, while the Picasso
    // passed in comes from its own singleton binding.
    super("com.valviro.app.ui.utils.images.ImageLoader", false, "com.valviro.app.data.DataModule", "provideImageLoader");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.picasso = ((Binding)linker.requestBinding("com.squareup.picasso.Picasso", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.picasso);
  }
  
  @Override
  public ImageLoader get()
  {
    return this.module.provideImageLoader(this.picasso.get());
  }
}
