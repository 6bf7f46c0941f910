/*
 * View contract for the favourites orders screen: the base list view plus navigation to one
 * order's detail.
 */
package com.valviro.app.ui.favourites.orders;

import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseView;
import com.torravio.valviro.core.data.Order;

public interface FavouritesOrdersView extends FavouritesOrdersBaseView{
    void navigateToOrderDetail(Order order);
}
