/*
 * Event wrapping a server response with a ConfirmOrder object that the producer can replace
 * through the setter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class ConfirmOrderEvent  extends ServerEvent {

  /**
   * Starts as a fresh ConfirmOrder, so getValidateOrder returns null only if null is explicitly
   * set.
   */
  protected ConfirmOrder validateOrder = new ConfirmOrder();

  public ConfirmOrderEvent(ServerResponse response) {
    super(response);
  }

  public void setValidateOrder(ConfirmOrder validateOrder) {
    this.validateOrder = validateOrder;
  }

  public ConfirmOrder getValidateOrder() {
    return validateOrder;
  }
}
