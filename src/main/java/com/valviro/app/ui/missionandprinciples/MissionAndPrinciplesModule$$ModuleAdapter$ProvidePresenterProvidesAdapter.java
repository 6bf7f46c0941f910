/*
 * Lets Dagger 1 build a MissionAndPrinciplesPresenter by calling the module's providePresenter
 * method. attach must run first: it resolves the bindings for the Bus, the InteractorExecutor and
 * the MissionAndPrinciplesInteractor. getDependencies lists those three as get dependencies. get
 * then takes one instance from each binding and passes them, in that order, to providePresenter.
 * The binding is not marked as a singleton, and each get call invokes providePresenter again,
 * which builds a new presenter.
 */
package com.valviro.app.ui.missionandprinciples;

import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MissionAndPrinciplesModule$$ModuleAdapter$ProvidePresenterProvidesAdapter
    extends ProvidesBinding<MissionAndPrinciplesPresenter> implements Provider<MissionAndPrinciplesPresenter>
{
  private final MissionAndPrinciplesModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<MissionAndPrinciplesInteractor> missionAndPrinciplesInteractor;
  
  public MissionAndPrinciplesModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(MissionAndPrinciplesModule module)
  {
    // Gives the key it provides, false for not singleton, and then the module class and method
    // that supply it.
    super("com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesPresenter", false, "com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesModule", "providePresenter");
    this.module = module;
    setLibrary(false);
  }
  
  @Override public void attach(Linker linker)
  {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", MissionAndPrinciplesModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", MissionAndPrinciplesModule.class, getClass().getClassLoader());
    missionAndPrinciplesInteractor = (Binding<MissionAndPrinciplesInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor", MissionAndPrinciplesModule.class, getClass().getClassLoader());
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are get dependencies because get calls get() on each of them.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(missionAndPrinciplesInteractor);
  }
  
  @Override public MissionAndPrinciplesPresenter get()
  {
    return module.providePresenter(bus.get(), interactorExecutor.get(), missionAndPrinciplesInteractor.get());
  }
}
