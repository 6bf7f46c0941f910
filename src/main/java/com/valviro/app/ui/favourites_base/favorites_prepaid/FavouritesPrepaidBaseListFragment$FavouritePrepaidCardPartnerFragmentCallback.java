/*
 * Callback an activity implements to serve the prepaid list fragment: it reloads the fragment's
 * favourites on refresh or resume and handles the header button.
 */
package com.valviro.app.ui.favourites_base.favorites_prepaid;

import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;

public abstract interface FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback
  extends FavouritesListBaseFragment.FavouritesListFragmentCallback
{
  public abstract void loadFavouritesUnities();
  
  public abstract void onPrepaidCardPartnerListHeaderButtonClicked();
}
