/*
 * Exposes the module's provideImageUrlParser as an unscoped binding with no dependencies, so
 * linking needs no attach step and each get returns the result of a fresh module call.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideImageUrlParserProvidesAdapter
  extends ProvidesBinding<ImageUrlParser>
  implements Provider<ImageUrlParser>
{
  private final DataModule module;
  
  public DataModule$$ModuleAdapter$ProvideImageUrlParserProvidesAdapter(DataModule module)
  {
    super("com.torravio.valviro.core.domain.parsers.ImageUrlParser", false, "com.valviro.app.data.DataModule", "provideImageUrlParser");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public ImageUrlParser get()
  {
    return this.module.provideImageUrlParser();
  }
}
