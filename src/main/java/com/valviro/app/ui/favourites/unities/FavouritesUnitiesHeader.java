/*
 * Header for the favourite-unities list: it passes the context, list view and callback straight to
 * FavouritesHeader and changes only the title string resource it supplies.
 */
package com.valviro.app.ui.favourites.unities;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView.HeaderInterface;
import com.valviro.app.ui.favourites_base.FavouritesHeader;
import com.valviro.app.ui.favourites_base.FavouritesHeader.FavouritesHeaderCallback;

public class FavouritesUnitiesHeader extends FavouritesHeader implements HeaderInterface {

  public FavouritesUnitiesHeader(Context context, HeaderListView listView, FavouritesHeaderCallback listener) {
    super(context, listView, listener);
  }

  @Override protected int getTitleResId() {
    return R.string.FavoritosEstablecimientos;
  }
}
