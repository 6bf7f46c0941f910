/*
 * Builds a ReservationsPresenter for ReservationsActivity. Its dependencies come from the graph
 * this module adds to, plus the ReservationsView handed to the module's constructor. Because the
 * view comes from a field rather than from the graph, every presenter built by one module instance
 * is tied to the same screen.
 */
package com.valviro.app.ui.reservations.reserve;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = {
        ReservationsActivity.class
    })
public class ReservationsModule {
  // Set once in the constructor and passed unchanged to every presenter this module builds.
  private ReservationsView reservationsView;

  public ReservationsModule(ReservationsView reservationsView) {
    this.reservationsView = reservationsView;
  }

  @Provides ReservationsPresenter provideReservationsPresenter(Bus bus,
      InteractorExecutor interactorExecutor, GetFavouritesInteractor getFavouritesInteractor,
      SectionsImagesInteractor sectionsImagesInteractor,
      GetReservationsInteractor getReservationsInteractor,
      FindCurrentLocationInteractor findCurrentLocationInteractor,
      FindLocationPointsInteractor findLocationPointsInteractor,
      UpdateFavouriteStatusInteractor updateFavouriteStatusInteractor) {

    // The presenter constructor takes the update-favourite-status interactor fifth, right after
    // the sections images interactor, so the arguments are reordered relative to this method's
    // parameters; swapping two interactors of different types here would not compile, but the
    // order must still match the constructor.
    return new ReservationsPresenter(bus, interactorExecutor, getFavouritesInteractor,
        sectionsImagesInteractor, updateFavouriteStatusInteractor, getReservationsInteractor,
        findCurrentLocationInteractor, findLocationPointsInteractor, reservationsView);
  }
}
