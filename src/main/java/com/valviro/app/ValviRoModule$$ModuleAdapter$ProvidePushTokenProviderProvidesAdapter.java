/*
 * Supplies the object graph with a PushTokenProvider by calling
 * ValviRoModule.providePushTokenProvider with four resolved dependencies. Dagger calls attach
 * first, which looks up each dependency's binding by its string key. getDependencies reports those
 * same four bindings so the graph can be checked. get then reads the current value of each binding
 * and passes them to the module method. The bindings are held in fields between attach and get, so
 * get depends on attach having run first.
 */
package com.valviro.app;

import android.app.Application;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvidePushTokenProviderProvidesAdapter
  extends ProvidesBinding<PushTokenProvider>
  implements Provider<PushTokenProvider>
{
  private final ValviRoModule module;
  private Binding<Application> app;
  private Binding<StringPreference> pushToken;
  private Binding<IntPreference> savedVersionCode;
  private Binding<Integer> versionCode;
  
  public ValviRoModule$$ModuleAdapter$ProvidePushTokenProviderProvidesAdapter(ValviRoModule module)
  {
    // The arguments are the key, the singleton flag, the owning module and the method name. The
    // flag is true, matching @Singleton on the module method, so the graph reuses one provider
    // instance.
    super("com.torravio.valviro.core.domain.notifications.PushTokenProvider", true, "com.valviro.app.ValviRoModule", "providePushTokenProvider");
    this.module = module;
    // Marking the binding as library keeps the graph from reporting it as unused when nothing
    // injects it.
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.app = ((Binding)linker.requestBinding("android.app.Application", ValviRoModule.class, getClass().getClassLoader()));
    // Qualified keys take the form @Qualifier()/type. The @NotificationsToken qualifier picks this
    // preference out from the other StringPreference bindings.
    this.pushToken = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.NotificationsToken()/com.torravio.valviro.core.data.preferences.StringPreference", ValviRoModule.class, getClass().getClassLoader()));
    this.savedVersionCode = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.SavedVersionCode()/com.torravio.valviro.core.data.preferences.IntPreference", ValviRoModule.class, getClass().getClassLoader()));
    // This resolves to provideVersionCode, which the same module contributes in its getBindings.
    this.versionCode = ((Binding)linker.requestBinding("@com.valviro.app.VersionCode()/java.lang.Integer", ValviRoModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.app);
    dependencies.add(this.pushToken);
    dependencies.add(this.savedVersionCode);
    dependencies.add(this.versionCode);
  }
  
  @Override
  public PushTokenProvider get()
  {
    // The argument order must match providePushTokenProvider's parameters: application, token
    // preference, saved version code, then current version code.
    return this.module.providePushTokenProvider(this.app.get(), this.pushToken.get(), this.savedVersionCode.get(), this.versionCode.get());
  }
}
