/*
 * Builds an ImageLoaderWrapper from two graph bindings, an ImageLoader and an ImageUrlParser, by
 * passing both to the module's provideImageLoaderWrapper. The linker calls attach to resolve both
 * keys, getDependencies reports them so the graph can check that both are bound, and get then
 * reads them. Calling get before attach fails with a NullPointerException.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideImageLoaderWrapperProvidesAdapter
  extends ProvidesBinding<ImageLoaderWrapper>
  implements Provider<ImageLoaderWrapper>
{
  private final DataModule module;
  private Binding<ImageLoader> imageLoader;
  private Binding<ImageUrlParser> imageUrlParser;
  
  public DataModule$$ModuleAdapter$ProvideImageLoaderWrapperProvidesAdapter(DataModule module)
  {
    // Unscoped, so each get calls the module again, and because the ImageLoader binding is also
    // unscoped, each wrapper receives an ImageLoader from its own provideImageLoader call.
    super("com.valviro.app.ui.utils.images.ImageLoaderWrapper", false, "com.valviro.app.data.DataModule", "provideImageLoaderWrapper");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.imageLoader = ((Binding)linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoader", DataModule.class, getClass().getClassLoader()));
    this.imageUrlParser = ((Binding)linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.imageLoader);
    dependencies.add(this.imageUrlParser);
  }
  
  @Override
  public ImageLoaderWrapper get()
  {
    return this.module.provideImageLoaderWrapper(this.imageLoader.get(), this.imageUrlParser.get());
  }
}
