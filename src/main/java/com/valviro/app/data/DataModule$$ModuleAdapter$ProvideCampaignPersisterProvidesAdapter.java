/*
 * Binds CampaignPersister to DataModule.provideCampaignPersister, whose only input is a campaign
 * mapper. attach resolves that mapper's binding by key, and getDependencies reports it so the
 * graph can check it resolves. get reads the mapper and calls the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.valviro.app.domain.mappers.PersistentCampaignMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule$$ModuleAdapter$ProvideCampaignPersisterProvidesAdapter
  extends ProvidesBinding<CampaignPersister>
  implements Provider<CampaignPersister>
{
  private final DataModule module;
  private Binding<PersistentCampaignMapper> persistentCampaignMapper;
  
  public DataModule$$ModuleAdapter$ProvideCampaignPersisterProvidesAdapter(DataModule module)
  {
    // The flag is false, so each injection gets a new persister built around the mapper resolved
    // for that call.
    super("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", false, "com.valviro.app.data.DataModule", "provideCampaignPersister");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // The key is unqualified, so any binding for PersistentCampaignMapper satisfies it.
    this.persistentCampaignMapper = ((Binding)linker.requestBinding("com.valviro.app.domain.mappers.PersistentCampaignMapper", DataModule.class, getClass().getClassLoader()));
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.persistentCampaignMapper);
  }
  
  @Override
  public CampaignPersister get()
  {
    // The mapper is read on each get call, since the binding is not cached here.
    return this.module.provideCampaignPersister(this.persistentCampaignMapper.get());
  }
}
