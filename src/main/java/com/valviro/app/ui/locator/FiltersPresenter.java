package com.valviro.app.ui.locator;

import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.GetActiveFiltersEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Loads the brand and service filters for the filters drawer. The list arrives on the bus, so the
 * presenter listens only between onResume and onPause.
 */
public class FiltersPresenter {

  private FiltersFragment view;
  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetActiveFiltersInteractor getActiveFiltersInteractor;

  public FiltersPresenter(FiltersFragment view, Bus bus, InteractorExecutor interactorExecutor,
      GetActiveFiltersInteractor getActiveFiltersInteractor) {
    this.view = view;
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getActiveFiltersInteractor = getActiveFiltersInteractor;
  }

  public void onResume() {
    bus.register(this);
  }

  public void onPause() {
    bus.unregister(this);
  }

  public void loadFilters() {
    interactorExecutor.execute(getActiveFiltersInteractor);
  }

  /**
   * An invalid event (brands or services not stored yet) leaves the filters as they are.
   */
  @Subscribe public void onGetActiveFiltersEvent(GetActiveFiltersEvent event) {
    if (event.isSuccess()) {
      view.showFilters(event.getFilters());
    }
  }
}
