/*
 * Supplies the Picasso instance used by the image-loading bindings, built by the module from the
 * Android Application and a BooleanPreference. attach resolves both bindings, getDependencies
 * reports both, and get passes them to providePicasso in that order.
 */
package com.valviro.app.data;

import android.app.Application;
import com.squareup.picasso.Picasso;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvidePicassoProvidesAdapter
  extends ProvidesBinding<Picasso>
  implements Provider<Picasso>
{
  private final DataModule module;
  private Binding<Application> application;
  /**
   * The key carries the PicassoDebugging qualifier, so the linker looks up the BooleanPreference
   * bound under that annotation rather than any other BooleanPreference.
   */
  private Binding<BooleanPreference> picassoDebuggingPref;
  
  public DataModule$$ModuleAdapter$ProvidePicassoProvidesAdapter(DataModule module)
  {
    // Singleton, so providePicasso runs once per graph and receives the preference object only at
    // that time; every ImageLoader shares the resulting Picasso.
    super("com.squareup.picasso.Picasso", true, "com.valviro.app.data.DataModule", "providePicasso");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.application = ((Binding)linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader()));
    this.picassoDebuggingPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PicassoDebugging()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.application);
    dependencies.add(this.picassoDebuggingPref);
  }
  
  @Override
  public Picasso get()
  {
    return this.module.providePicasso(this.application.get(), this.picassoDebuggingPref.get());
  }
}
