/*
 * Loads the current user's favourite fiscal data and removes entries from it through interactors
 * run on the shared executor. Results come back as Otto bus events, handled by the @Subscribe
 * methods, which hide progress and either pass the data to the view or hand failures to
 * reportServerError. The presenter registers on the bus in onResume and unregisters in onPause, so
 * events posted while paused never reach it.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.GetFiscalDataFavoritesObtainedEvent;
import com.torravio.valviro.core.interactors.events.RemoveFiscalDataFromFavoriteEvent;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class FavouritesFiscalDataActivityPresenter extends SectionImagePresenter {

  private GetFavoritesFiscalDataInteractor favoritesFiscalDataInteractor;
  private Provider<RemoveFiscalDataFromFavoritesInteractor> removeFiscalDataFromFavoritesInteractor;
  private StringPreference userIdPreference;
  private FavoritesFiscalDataActivityView view;

  @Inject
  public FavouritesFiscalDataActivityPresenter(Bus bus, InteractorExecutor executor,
      GetFavoritesFiscalDataInteractor favoritesFiscalDataInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, StringPreference userIdPreference,
      FavoritesFiscalDataActivityView view,
      Provider<RemoveFiscalDataFromFavoritesInteractor> removeFiscalDataFromFavoritesInteractor) {
    // The superclass also receives bus, executor, the images interactor and the view; its fifth
    // argument is null here.
    super(bus, executor, sectionsImagesInteractor, view, null);

    // executor and bus are fields inherited from the superclass and are assigned again here.
    this.executor = executor;
    this.bus = bus;
    this.favoritesFiscalDataInteractor = favoritesFiscalDataInteractor;
    this.removeFiscalDataFromFavoritesInteractor = removeFiscalDataFromFavoritesInteractor;

    this.userIdPreference = userIdPreference;
    this.view = view;
  }

  public void loadData() {
    view.showProgress();

    // The user id is read from the preference on every load, so a changed id is used on the next
    // call. The same get interactor instance is reused for each load.
    favoritesFiscalDataInteractor.setData(this.userIdPreference.get());

    executor.execute(favoritesFiscalDataInteractor);
  }

  @Subscribe public void onFavouritesFiscalDataObtained(GetFiscalDataFavoritesObtainedEvent event) {
    view.hideProgress();
    // Only a successful response reaches the view. Any other response goes to reportServerError
    // with the whole event.
    if (event.getResponse().isSuccess()) {
      view.onFavouritesFiscalDataLoaded(event.getData());
    } else {
      reportServerError(event);
    }
  }

  @Subscribe public void onFavouritesFiscalDataRemoved(RemoveFiscalDataFromFavoriteEvent event) {
    view.hideProgress();
    if (event.getResponse().isSuccess()) {
      // Each event carries the identifier of one removed item, so the view is told about removals
      // one by one.
      view.onFavouritesFiscalDataRemoved(event.getIdentifier());
    } else {
      reportServerError(event);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Registering after super.onResume means handlers run only while the screen is resumed.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  /**
   * Sends one remove request per item, each on its own interactor, and an empty list sends none.
   * Each resulting RemoveFiscalDataFromFavoriteEvent hides progress.
   */
  public void deleteFavouriteFiscalData(List<FavouriteFiscalData> fiscalData) {
    for (FavouriteFiscalData data : fiscalData) {
      // A new interactor from the Provider for each item keeps one request's setData values from
      // overwriting another's while they run on the executor.
      RemoveFiscalDataFromFavoritesInteractor removeInteractor = removeFiscalDataFromFavoritesInteractor.get();
      removeInteractor.setData(userIdPreference.get(), data);
      executor.execute(removeInteractor);
    }
  }
}
