/*
 * Stores and reads GetOrders records as PersistOrder rows through the mapper; reads take every row
 * with no filter.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistOrder;
import com.valviro.app.domain.mappers.PersistenceOrderMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.torravio.valviro.core.data.GetOrders;

import java.util.List;

public class OrderPersisterImpl implements OrderPersister {

  private PersistenceOrderMapper mapper;

  public OrderPersisterImpl(PersistenceOrderMapper mapper) {
    this.mapper = mapper;
  }

  @Override public List<GetOrders> retrieveOrders() {
    List<PersistOrder> orders = new Select().from(PersistOrder.class).execute();
    return mapper.mapGetOrdersFromPersistOrders(orders);
  }

  @Override public void saveOrders(List<GetOrders> orderList) {
    // Each order is inserted on its own, and the save results are ignored.
    for (GetOrders order : orderList) {
      saveOrder(order);
    }
  }

  private void saveOrder(GetOrders order) {
    final PersistOrder persistOrder = mapper.mapPersistOrderFromOrder(order);

    persistOrder.save();
  }
}
