/*
 * Declares storage of orders scoped by a reservation id: list them, save one with a boolean
 * result, remove one, or look one up by order id.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.Order;

import java.util.List;

public interface FavouriteOrderPersister {

    List<Order> retrieveOrders(String reservationId);

    boolean saveOrder(Order order, String reservationId);

    void removeOrder(Order order, String reservationId);

    Order retrieveOrder(String orderId, String reservationId);
}
