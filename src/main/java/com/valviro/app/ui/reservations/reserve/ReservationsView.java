/*
 * Declares the screen operations ReservationsPresenter calls beyond the base view; the show
 * methods can receive null when filterUnities runs before data has arrived.
 */
package com.valviro.app.ui.reservations.reserve;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseView;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public interface ReservationsView extends FavouritesUnitiesBaseView {
  void showNearMeUnities(List<Unity> nearMeUnities);

  void showLastReservationsUnities(List<Unity> lastReservationsUnities);

  void navigateToStartReservationWizard(UnityBasicViewModel unity);
}
