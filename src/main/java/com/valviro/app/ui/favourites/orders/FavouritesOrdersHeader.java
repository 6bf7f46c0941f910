/*
 * Favourites header for orders. It passes its context, list view and callback unchanged to
 * FavouritesHeader and supplies only the layout to inflate.
 */
package com.valviro.app.ui.favourites.orders;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.FavouritesHeader;

public class FavouritesOrdersHeader extends FavouritesHeader implements HeaderView.HeaderInterface{

    public FavouritesOrdersHeader(Context context, HeaderListView mHeaderListView, FavouritesHeader.FavouritesHeaderCallback callback) {
        super(context,mHeaderListView,callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_bookings_favourites;
    }
}
