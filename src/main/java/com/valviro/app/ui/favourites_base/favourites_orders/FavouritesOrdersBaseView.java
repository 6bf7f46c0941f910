/*
 * View contract for orders presenters, adding display of a loaded list of favourite orders.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import com.valviro.app.ui.favourites_base.FavouritesBaseView;
import com.torravio.valviro.core.data.Order;

import java.util.List;

public abstract interface FavouritesOrdersBaseView
  extends FavouritesBaseView
{
  public abstract void showFavouriteOrders(List<Order> orders);
}
