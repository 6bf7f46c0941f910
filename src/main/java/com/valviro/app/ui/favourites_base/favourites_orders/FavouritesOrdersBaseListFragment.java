/*
 * Base fragment for the favourite orders list, with an optional shake-it mode. The host sets the
 * mode, the shake-it listeners and the JSON of the selected order, and the row binder reads these
 * on every bind; the mode also picks the header. On each resume it asks the host callback to
 * reload orders and, in shake-it mode, runs the base shake-it setup. Events reach the host only
 * when its callback implements the matching interface.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.valviro.app.R;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.Favouritable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FavouritesOrdersBaseListFragment extends FavouritesListBaseFragment {

	/**
	 * Chooses the header id and whether resume runs shake-it setup, so set it before either is
	 * read.
	 */
	protected boolean shakeItMode;
	/**
	 * A non-null value switches the row binder into shake-it mode; these fields are
	 * package-visible so the binder can read them.
	 */
	CompoundButton.OnCheckedChangeListener shakeItListener;
	View.OnClickListener shakeItContainerListener;
	/**
	 * JSON of the Order to mark, which the binder parses with Gson; null leaves the marks
	 * unchanged.
	 */
	String shakeItOrderString=null;

	 protected void setShakeItMode(boolean value){
		 shakeItMode=value;
	 }

	@Override
	protected int getHeaderLayoutId() {
		if (shakeItMode){
			return R.string.favourites_orders_shake_header;
		}else {
			return R.string.favourites_orders_header;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.string.favourites_orders_empty;
	}

	@Override
	protected FavouritableAdapter.UIFavouritableBinder createBinder() {
		return new FavouritesOrdersBaseListFragment$1(this);
	}

	@Override
	public void refresh() {
		loadFavouritesOrders();
	}

	private void loadFavouritesOrders() {
		if (callback instanceof FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback) {
			((FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback) callback).loadFavouritesOrders();
		}
	}

    public void setSkakeItListener(CompoundButton.OnCheckedChangeListener listener) {
        this.shakeItListener = listener;
    }

	public void setSkakeItContainerListener(View.OnClickListener listener) {
		this.shakeItContainerListener = listener;
	}

	public void setShakeItOrderString(String currentShakeItOrderString){
		this.shakeItOrderString=currentShakeItOrderString;
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, View view, final int position, final long id) {
		super.onItemClick(adapterView, view, position, id);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On every resume, orders are requested before the shake-it setup runs.
		loadFavouritesOrders();

		if (shakeItMode) {
			super.setupShakeItMode();
		}
	}

	@Override
	public void onHeaderButtonClicked() {
		if (callback instanceof FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback) {
			((FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback) callback).onOrdersListHeaderButtonClicked();
		}
	}

	@Override
	public void onDismissStarted() {
		if (callback instanceof FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback) {
			((FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback) callback).onDismissFavouriteStarted();
		}
	}

	@Override
	public void onUndoPerformed() {
	}

	@Override
	public void onDismissCompleted(final Collection<Object> ids) {
		final List<Favouritable> favourites = new ArrayList<Favouritable>();
		for (final Object id : ids) {
			favourites.add((Favouritable) id);
		}
		updateFragmentState();
		if (callback instanceof FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback) {
			((FavouritesOrdersBaseListFragment$SwipeableFavouritesOrdersListFragmentCallback) callback).onDismissFavouriteCompleted(favourites);
		}
	}

	@Override
	public void updateDecorator() {
		super.updateDecorator();
	}
}
