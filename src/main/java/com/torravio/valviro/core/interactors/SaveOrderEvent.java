/*
 * Carries the result of saving an order: the Order that was passed in and whether the persister
 * reported it as saved.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Order;

public class SaveOrderEvent {

  private Order order;
  private boolean saved;

  public SaveOrderEvent(Order order, boolean saved) {
    this.order = order;
    this.saved = saved;
  }

  public Order getOrder() {
    return order;
  }

  public boolean isSaved() {
    return saved;
  }
}
