/*
 * Shared base for fragments that list prepaid favourite recharges. It forwards lifecycle and user
 * events to the host callback, checking each with instanceof, so a host that implements only the
 * basic interface still gets reloads and header clicks while dismiss events are dropped. Reloading
 * happens on every resume and on refresh. Incoming recharge lists first set whether the header
 * title is visible, and then the base class fills the list.
 */
package com.valviro.app.ui.favourites_base.favorites_prepaid;

import com.valviro.app.R;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardOtherPartnersHeader;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FavouritesPrepaidBaseListFragment extends FavouritesListBaseFragment {

	@Override
	protected int getLayoutId() {
		return R.string.favourites_prepaid_empty;
	}

	@Override
	protected int getHeaderLayoutId() {
		return -1; // This page uses a variation of the default header.
	}

	@Override
	protected FavouritableAdapter.UIFavouritableBinder createBinder() {
		return new FavouritesPrepaidBaseListFragment$1(this);
	}

	@Override
	public void refresh() {
		loadFavouritesUnities();
	}

	private void loadFavouritesUnities() {
		// Does nothing when the callback is not the prepaid callback, including when it is null.
		if (callback instanceof FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback) {
			((FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback) callback).loadFavouritesUnities();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadFavouritesUnities();
	}

	@Override
	public void onHeaderButtonClicked() {
		if (callback instanceof FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback) {
			((FavouritesPrepaidBaseListFragment$FavouritePrepaidCardPartnerFragmentCallback) callback).onPrepaidCardPartnerListHeaderButtonClicked();
		}
	}

	// SwipeableFavouritesPrepaidCardPartnerListFragmentCallback:

	@Override
	public void onDismissStarted() {
		if (callback instanceof FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback) {
			((FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback) callback).onDismissFavouriteStarted();
		}
	}

	@Override
	public void onUndoPerformed() {
	}

	@Override
	public void fillFavouritesRecharges(List<FavouriteRecharge> favouritesRecharges) {
		// A null list always hides the title; an empty list hides it only when the header view is
		// a PrepaidCardOtherPartnersHeader, and a non-empty list shows it.
		if ((favouritesRecharges == null) || (favouritesRecharges.isEmpty() && hasPrepaidCardOtherPartnersHeader())) {
			// Hide title if there are no favourites to show.
			((PrepaidCardOtherPartnersHeader)getHeaderView()).hideTitleFavouriteItemsViewDataView();
		}
		else {
			// Show title otherwise.
			((PrepaidCardOtherPartnersHeader)getHeaderView()).showTitleFavouriteItemsWithDataView();
		}
		// The base class gets the list only after the title state is set, and it gets a null list
		// too.
		super.fillFavouritesRecharges(favouritesRecharges);
	}

	private boolean hasPrepaidCardOtherPartnersHeader() {
		return (getHeaderView() instanceof PrepaidCardOtherPartnersHeader);
	}

	@Override
	public void onDismissCompleted(Collection<Object> ids) {
		// The swipe handling hands back the dismissed items themselves as ids, so each one is cast
		// to Favouritable; the fragment state is updated before the host learns of the removal.
		final List<Favouritable> favourites = new ArrayList<Favouritable>();
		for (final Object id : ids) {
			favourites.add((Favouritable) id);
		}
		updateFragmentState();
		if (callback instanceof FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback) {
			((FavouritesPrepaidBaseListFragment$SwipeableFavouritesPrepaidCardPartnerListFragmentCallback) callback).onDismissFavouriteCompleted(favourites);
		}
	}
}
