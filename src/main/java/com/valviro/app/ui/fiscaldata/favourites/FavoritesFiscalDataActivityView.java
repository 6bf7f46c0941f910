/*
 * Contract the presenter uses to push loaded or removed favourite fiscal data back to the screen
 * and to read the current brand code.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

import java.util.List;

public interface FavoritesFiscalDataActivityView extends SectionImageView {

    void onFavouritesFiscalDataLoaded(List<FavouriteFiscalData> favouritePostals);

    void onFavouritesFiscalDataRemoved(String itemId);

    String getBrandOrder();
}
