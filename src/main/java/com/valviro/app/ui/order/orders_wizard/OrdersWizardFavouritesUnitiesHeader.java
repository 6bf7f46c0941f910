/*
 * Sets up the favourites header for the unities list, in the same way as the orders header but
 * with unity strings. The base class calls the view lookup, the header-created hook and the title
 * hook.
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

public class OrdersWizardFavouritesUnitiesHeader extends FavouritesHeader implements HeaderInterface {

    public OrdersWizardFavouritesUnitiesHeader(Context context, HeaderListView listView, FavouritesHeaderCallback listener) {
        super(context, listView, listener);
    }

    @Override
    protected View findHeaderView(View v) {
        // Gives the base class the header container found by id inside the inflated view.
        return ButterKnife.findById(v, R.id.favourites_headerContainer);
    }

    @Override
    public void headerCreated(View argView) {
        // Base setup runs first, and the unity subtitle is then set on the same header view.
        super.headerCreated(argView);

        TextView subtitle = ButterKnife.findById(argView, R.id.view_favourites_toolbar_sub);
        subtitle.setText(R.string.DELIVERY_UNITY_FAVOURITES_SUB);
    }

    @Override
    protected int getTitleResId() {
        // Title resource that the base class reads for the unities header.
        return R.string.DELIVERY_UNITY_FAVOURITES_TITLE;
    }

}
