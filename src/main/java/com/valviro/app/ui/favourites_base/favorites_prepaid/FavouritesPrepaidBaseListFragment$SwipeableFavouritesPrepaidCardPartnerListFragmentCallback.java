/*
 * Adds swipe-dismiss notices to the prepaid callback: the fragment reports when a dismiss begins
 * and, once it is done, passes the removed favourites as a list.
 */
package com.valviro.app.ui.favourites_base.favorites_prepaid;

import com.torravio.valviro.core.data.Favouritable;

import java.util.List;

public abstract interface FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback
  extends FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback
{
  public abstract void onDismissFavouriteCompleted(List<? extends Favouritable> favourites);
  
  public abstract void onDismissFavouriteStarted();
}
