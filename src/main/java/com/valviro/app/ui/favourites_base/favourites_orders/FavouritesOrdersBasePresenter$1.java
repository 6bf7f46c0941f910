/*
 * Otto subscriber for the presenter: when a GetFavouriteEvent is posted, it hands the event's
 * orders to the view and then hides the progress that loadFavouritesOrders showed.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import com.torravio.valviro.core.interactors.events.GetFavouriteEvent;
import com.squareup.otto.Subscribe;

class FavouritesOrdersBasePresenter$1
{
  final FavouritesOrdersBasePresenter presenter;
  
  FavouritesOrdersBasePresenter$1(FavouritesOrdersBasePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Subscribe
  public void onGetFavouriteUnitiesEvent(GetFavouriteEvent event)
  {
    presenter.favouritesOrdersBaseView.showFavouriteOrders(event.getOrders());
    presenter.favouritesOrdersBaseView.hideProgress();
  }
}
