/*
 * Favourites header for the fiscal-data list. Layout, decoration and callbacks all come from
 * FavouritesHeader, and this class supplies only the title string resource.
 */
package com.valviro.app.ui.fiscaldata.favourites.widget;

import android.content.Context;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView.HeaderInterface;
import com.valviro.app.ui.favourites_base.FavouritesHeader;
import com.valviro.app.ui.favourites_base.FavouritesHeader.FavouritesHeaderCallback;

public class FavouriteFiscalDataHeader extends FavouritesHeader implements HeaderInterface {

  public FavouriteFiscalDataHeader (Context context, HeaderListView parent,
      FavouritesHeaderCallback callback) {
    super(context, parent, callback);
  }

  @Override protected View decorateView(View favouritesView) {
    return super.decorateView(favouritesView);
  }

  @Override protected int getTitleResId() {
    return R.string.fiscal_data_title;
  }
}
