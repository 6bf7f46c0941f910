/*
 * Converts between stored PersistOrder rows and GetOrders entries, copying only the order id. A
 * null list gives an empty result and a null element gives a GetOrders with no id, so the output
 * always matches the input size.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistOrder;
import com.torravio.valviro.core.data.GetOrders;

import java.util.ArrayList;
import java.util.List;

public class PersistenceOrderMapper {

  public List<GetOrders> mapGetOrdersFromPersistOrders(List<PersistOrder> allOrders) {
    ArrayList<GetOrders> orders = new ArrayList<GetOrders>();
    if (allOrders != null) {
      for (PersistOrder persistOrder : allOrders) {
        final GetOrders getOrders = mapGetOrderFromPersistOrder(persistOrder);
        orders.add(getOrders);
      }
    }
    return orders;
  }

  private GetOrders mapGetOrderFromPersistOrder(PersistOrder persistOrder) {
    final GetOrders getOrders = new GetOrders();
    if (persistOrder != null) {
      getOrders.setOrderId(persistOrder.getOrderId());
    }
    return getOrders;
  }

  public PersistOrder mapPersistOrderFromOrder(GetOrders getOrders) {
    // The argument must not be null, unlike the null-tolerant reverse direction.
    return new PersistOrder(getOrders.getOrderId());
  }
}
