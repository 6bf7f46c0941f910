/*
 * Presenter base for favourite orders. It loads orders by running the favourites interactor on the
 * executor and receives the result as a GetFavouriteEvent through its bus listener, which is
 * registered only between onResume and onPause. Removal goes through the status interactor, and
 * subclasses decide what clicking an order does.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import java.util.List;

public abstract class FavouritesOrdersBasePresenter extends SectionImagePresenter {

	private Bus bus;
	private InteractorExecutor interactorExecutor;
	private GetFavouritesInteractor favouriteInteractor;
	private UpdateFavouriteStatusInteractor favouriteStatusInteractor;

	// View:

	protected FavouritesOrdersBaseView favouritesOrdersBaseView;

	public FavouritesOrdersBasePresenter(final Bus bus, final InteractorExecutor interactorExecutor,
								  final GetFavouritesInteractor favouriteInteractor,
								  final SectionsImagesInteractor sectionsImagesInteractor,
								  final UpdateFavouriteStatusInteractor favouriteStatusInteractor,
								  final FavouritesOrdersBaseView favouritesOrdersBaseView,
								  final HomeSection homeSection) {

		super(bus, interactorExecutor, sectionsImagesInteractor, favouritesOrdersBaseView, homeSection);

		this.bus = bus;
		this.interactorExecutor = interactorExecutor;
		this.favouriteInteractor = favouriteInteractor;
		this.favouriteStatusInteractor = favouriteStatusInteractor;

		this.favouritesOrdersBaseView = favouritesOrdersBaseView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The listener is registered on each resume and unregistered on each pause. Otto rejects
		// registering the same object twice, so these calls must stay paired, and events posted
		// while paused are not seen here.
		bus.register(busListener);

		loadSectionImage();
	}

	@Override
	public void onPause() {
		super.onPause();

		bus.unregister(busListener);
	}

	public void loadFavouritesOrders() {
		favouritesOrdersBaseView.showProgress();

		// Progress is hidden only when the result event reaches the bus listener.
		favouriteInteractor.setData(FavouritesType.ORDERS);
		interactorExecutor.execute(favouriteInteractor);
	}

	public void removeOrders(List<Order> orders) {
		favouriteStatusInteractor.setData(FavouritesType.ORDERS, orders);
		// Runs the interactor through its own execute() rather than through interactorExecutor.
		favouriteStatusInteractor.execute();
	}

	abstract public void orderClicked(Order order);

	public InteractorExecutor getInteractorExecutor() {
		return interactorExecutor;
	}

	// Bus listener:

	private Object busListener = new FavouritesOrdersBasePresenter$1(this);
}
