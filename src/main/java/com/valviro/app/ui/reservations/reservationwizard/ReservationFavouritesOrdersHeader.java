/*
 * Customises the shared favourites header for the reservation wizard. It points the base header at
 * this layout's table container and sets a settings-favourites title on the reservation title
 * view. It also returns a reservation-specific title resource for the base class to use.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.FavouritesHeader;

public class ReservationFavouritesOrdersHeader extends FavouritesHeader implements HeaderView.HeaderInterface {

    public ReservationFavouritesOrdersHeader(Context context, HeaderListView headerListView, FavouritesHeader.FavouritesHeaderCallback callback) {
        super(context, headerListView, callback);
    }

    @Override
    protected View findContentView(View view) {
        // The base header works on whatever view this returns, here the table container.
        return ButterKnife.findById(view, R.id.table_container);
    }

    @Override
    public void headerCreated(View view) {
        // The base setup runs first, then the reservation title text is set on top of it.
        super.headerCreated(view);
        ((TextView) ButterKnife.findById(view, R.id.favourites_reservation_title)).setText(R.string.settings_title_favorites);
    }

    @Override
    protected int getTitleResource() {
        return R.string.reservation_favourites_title;
    }
}
