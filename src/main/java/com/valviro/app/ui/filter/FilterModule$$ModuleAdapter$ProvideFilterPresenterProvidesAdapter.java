/*
 * Dagger 1 binding that supplies FiltersPresenter by calling FilterModule.provideFilterPresenter.
 * The linker calls attach first, which looks up the three dependency bindings by fully qualified
 * type name. getDependencies then reports them so the graph can be checked. get resolves each
 * binding and passes the values to the module method. get requires attach to have run, because the
 * binding fields start out null.
 */
package com.valviro.app.ui.filter;

import com.valviro.app.ui.locator.FiltersPresenter;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a
 * {@link com.valviro.app.ui.filter.FilterModule#provideFilterPresenter(Bus, InteractorExecutor, GetActiveFiltersInteractor)}
 */
public final class FilterModule$$ModuleAdapter$ProvideFilterPresenterProvidesAdapter extends ProvidesBinding<FiltersPresenter> implements Provider<FiltersPresenter> {
  private final FilterModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetActiveFiltersInteractor> getActiveFiltersInteractor;

  public FilterModule$$ModuleAdapter$ProvideFilterPresenterProvidesAdapter(FilterModule module) {
    // The false argument marks the binding as not a singleton, so every get builds a new
    // presenter; setLibrary(true) mirrors the module's library flag.
    super("com.valviro.app.ui.locator.FiltersPresenter", false, "com.valviro.app.ui.filter.FilterModule", "provideFilterPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Keys are class names held as strings, so a renamed dependency type must be changed here as
    // well; FilterModule.class is given as the requester.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", FilterModule.class, getClass().getClassLoader());
    getActiveFiltersInteractor = (Binding<GetActiveFiltersInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetActiveFiltersInteractor", FilterModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getActiveFiltersInteractor);
  }

  @Override public FiltersPresenter get() {
    return module.provideFilterPresenter(bus.get(), interactorExecutor.get(), getActiveFiltersInteractor.get());
  }
}
