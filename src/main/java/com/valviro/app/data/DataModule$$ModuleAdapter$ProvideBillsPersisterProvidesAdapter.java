/*
 * Binds BillsPersister to DataModule.provideBillsPersister, feeding it the user-id preference, the
 * unity and brands persisters and a bill mapper. attach resolves these four bindings by key, and
 * getDependencies reports them for graph checking. get reads their values and passes them in the
 * method's parameter order. The brands persister is itself contributed by DataModule, so the two
 * persisters are linked through the graph.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideBillsPersisterProvidesAdapter
  extends ProvidesBinding<BillsPersister>
  implements Provider<BillsPersister>
{
  private final DataModule module;
  private Binding<StringPreference> user;
  private Binding<UnityPersister> unityPersister;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<PersistentEuroVIPSBillMapper> persistentEuroVIPSBillMapper;
  
  public DataModule$$ModuleAdapter$ProvideBillsPersisterProvidesAdapter(DataModule module)
  {
    // The flag is false, so the graph calls get for each injection, and each one produces a new
    // persister.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister", false, "com.valviro.app.data.DataModule", "provideBillsPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // The @UserId qualifier selects this StringPreference. The field is named user, but the value
    // is the preference object, not the id string.
    this.user = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.unityPersister = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", DataModule.class, getClass().getClassLoader()));
    // This resolves to provideBrandsPersister in the same DataModule.
    this.brandsPersister = ((Binding)linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", DataModule.class, getClass().getClassLoader()));
    this.persistentEuroVIPSBillMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.user);
    dependencies.add(this.unityPersister);
    dependencies.add(this.brandsPersister);
    dependencies.add(this.persistentEuroVIPSBillMapper);
  }
  
  @Override
  public BillsPersister get()
  {
    // The argument order must follow provideBillsPersister: user preference, unity persister,
    // brands persister, mapper.
    return this.module.provideBillsPersister(this.user.get(), this.unityPersister.get(), this.brandsPersister.get(), this.persistentEuroVIPSBillMapper.get());
  }
}
