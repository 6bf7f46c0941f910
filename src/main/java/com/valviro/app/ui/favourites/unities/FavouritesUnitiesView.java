/*
 * View contract for the favourite-unities screen: the base view plus one call that opens the map
 * at a given unity.
 */
package com.valviro.app.ui.favourites.unities;

import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseView;

public interface FavouritesUnitiesView extends FavouritesUnitiesBaseView {

  void navigateToMapWithUnityLocation(UnityBasicViewModel unityBasicViewModel);
}
