/*
 * Sets up the favourites header for the orders list by giving the base header its container view,
 * a title string and a subtitle. The base class calls these hooks; the subtitle is set after the
 * base setup has run on the created header.
 */
package com.valviro.app.ui.order.orders_wizard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView.HeaderInterface;
import com.valviro.app.ui.favourites_base.FavouritesHeader;
import com.valviro.app.ui.favourites_base.FavouritesHeader.FavouritesHeaderCallback;

public class OrdersWizardFavouritesOrdersHeader extends FavouritesHeader implements HeaderInterface {


    public OrdersWizardFavouritesOrdersHeader(Context context, HeaderListView listView, FavouritesHeaderCallback listener) {
        super(context, listView, listener);
    }

    @Override
    protected View findHeaderView(View v) {
        // Gives the base class the header container found by id inside the inflated view.
        return ButterKnife.findById(v, R.id.favourites_headerContainer);
    }

    @Override
    public void headerCreated(View argView) {
        // Runs first, so that the base setup finishes before the subtitle text is set.
        super.headerCreated(argView);

        TextView subtitle = ButterKnife.findById(argView, R.id.view_favourites_toolbar_sub);
        subtitle.setText(R.string.DELIVERY_FAVOURITE_ORDERS_SUB);
    }

    @Override
    protected int getTitleResId() {
        // Title resource that the base class reads for the orders header.
        return R.string.DELIVERY_FAVOURITE_ORDERS_TITLE;
    }
}
