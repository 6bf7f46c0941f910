/*
 * View contract with one added callback, through which the presenter hands loaded favourite
 * unities to the screen.
 */
package com.valviro.app.ui.favourites_base.favourites_unities;

import com.valviro.app.ui.favourites_base.FavouritesBaseView;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public interface FavouritesUnitiesBaseView extends FavouritesBaseView {
	void showFavouriteUnities(List<Unity> unities);
}
