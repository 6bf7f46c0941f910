/*
 * Adds navigation to the detail of an order or a unity on top of the section image view callbacks.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;

public interface FavouritesView extends SectionImageView {

    void navigateToOrderDetail(Order order);
    void navigateToUnityDetail(Unity unity);

}
