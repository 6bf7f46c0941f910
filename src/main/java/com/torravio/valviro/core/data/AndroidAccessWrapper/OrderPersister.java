/*
 * Declares saving and retrieving a list of order records.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.GetOrders;

import java.util.List;

public interface OrderPersister {

    void saveOrders(List<GetOrders> orderList);

    List<GetOrders> retrieveOrders();

}
