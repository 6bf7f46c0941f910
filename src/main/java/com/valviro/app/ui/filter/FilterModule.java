/*
 * Dagger module, added on top of ActivityModule, that injects FiltersFragment and builds its
 * FiltersPresenter. The fragment passed to the constructor is handed to the presenter, while the
 * bus, executor and interactor come from the object graph.
 */
package com.valviro.app.ui.filter;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.locator.FiltersFragment;
import com.valviro.app.ui.locator.FiltersPresenter;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = ActivityModule.class,
        injects = FiltersFragment.class,
        library = true
)
public class FilterModule {
    private FiltersFragment filtersFragment;

    public FilterModule(FiltersFragment filtersFragment) {
        this.filtersFragment = filtersFragment;
    }

    @Provides
    FiltersPresenter provideFilterPresenter(Bus bus, InteractorExecutor interactorExecutor,
                                            GetActiveFiltersInteractor getActiveFiltersInteractor) {
        // Each call builds a new presenter, all of them tied to the one fragment held by this
        // module instance.
        return new FiltersPresenter(filtersFragment, bus, interactorExecutor, getActiveFiltersInteractor);
    }
}
