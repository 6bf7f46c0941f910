/*
 * Binds each favourite recharge in the prepaid favourites list to an EntityInfoView, showing only
 * its alias as the title and no image; the adapter gets rows from getView and fills them through
 * bind.
 */
package com.valviro.app.ui.favourites_base.favorites_prepaid;

import android.content.Context;
import android.view.View;

import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;

class FavouritesPrepaidBaseListFragment$1
  implements FavouritableAdapter.UIFavouritableBinder
{
  final FavouritesPrepaidBaseListFragment fragment;
  
  FavouritesPrepaidBaseListFragment$1(FavouritesPrepaidBaseListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void bind(Favouritable favouritable, View view)
  {
    // Both casts assume the adapter passes FavouriteRecharge items and views made by getView; any
    // other type throws ClassCastException.
    FavouriteRecharge favouriteRecharge = (FavouriteRecharge)favouritable;
    EntityInfoView entityInfoView = (EntityInfoView)view;
    entityInfoView.hideImage();
    entityInfoView.setTitle(favouriteRecharge.getAlias());
  }
  
  @Override
  public View getView(Context context)
  {
    return new EntityInfoView(context);
  }
}
