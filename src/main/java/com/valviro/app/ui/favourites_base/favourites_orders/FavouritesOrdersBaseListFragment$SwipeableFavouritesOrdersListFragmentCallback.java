/*
 * Extends the orders callback with swipe-dismiss hooks: one call when a dismiss starts and one
 * carrying the removed favourites when it completes.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import com.torravio.valviro.core.data.Favouritable;

import java.util.List;

public abstract interface FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback
  extends FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback
{
  public abstract void onDismissFavouriteCompleted(List<? extends Favouritable> favourites);
  
  public abstract void onDismissFavouriteStarted();
}
