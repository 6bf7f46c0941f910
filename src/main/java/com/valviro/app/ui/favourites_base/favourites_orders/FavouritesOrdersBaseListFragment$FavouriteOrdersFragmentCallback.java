/*
 * Callback the orders list fragment uses to ask its host to reload favourite orders and to report
 * header button clicks.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;

public abstract interface FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback
  extends FavouritesListBaseFragment.FavouritesListFragmentCallback
{
  public abstract void loadFavouritesOrders();
  
  public abstract void onOrdersListHeaderButtonClicked();
}
