/*
 * Base activity that hosts a favourite orders list and its presenter. The subclass's
 * createPresenter builds the presenter once in onCreate, and the presenter then drives loading,
 * clicks and removals; its results come back through showFavouriteOrders into the list fragment.
 * The presenter's pause runs before the activity's own pause, and refresh is switched off while a
 * swipe dismiss is in progress.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.favourites_base.FavouritesBaseActivity;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Order;

import java.util.List;

public abstract class FavouritesOrdersBaseActivity extends FavouritesBaseActivity implements FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback, FavouritesOrdersBaseView {

	protected FavouritesOrdersBasePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createPresenter must return a non-null presenter, since onResume and every callback use
		// it without a check.
		presenter = createPresenter();
	}

	@Override
	protected void onResume() {
		super.onResume();
		presenter.onResume();
	}

	@Override
	public void onRefresh() {
		presenter.loadFavouritesOrders();
	}

	@Override
	protected void onPause() {
		presenter.onPause();

		super.onPause();
	}

	@Override
	public void showFavouriteOrders(List<Order> orders) {
		favouritesListFragment.fillOrdersData(orders);
	}

	@Override
	public void loadFavouritesOrders() {
		presenter.loadFavouritesOrders();
	}

	@Override
	public void favouriteClicked(Favouritable item) {
		presenter.orderClicked((Order) item);
	}

	@Override
	public void onDismissFavouriteCompleted(final List<? extends Favouritable> favourites) {
		trackEvent("Eliminar pedido favorito", "favoritos", "favoritos/pedidos/eliminar");
		// The cast expects the fragment to pass only orders; refresh is turned back on only after
		// the removal has been requested.
		presenter.removeOrders((List<Order>) favourites);

		setRefreshEnabled(true);
	}

	@Override
	public void onDismissFavouriteStarted() {
		setRefreshEnabled(false);
	}

	@Override
	public void onOrdersListHeaderButtonClicked() {
		showMessage(getString(R.string.error_orders_list_header), MessageType.MESSAGE_TYPE_ALERT);
	}

	protected abstract FavouritesOrdersBasePresenter createPresenter();
}
