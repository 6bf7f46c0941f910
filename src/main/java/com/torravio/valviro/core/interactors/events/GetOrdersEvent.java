/*
 * Event wrapping a server response and the list of orders built from it, both fixed at
 * construction since orders is final.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.GetOrders;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class GetOrdersEvent extends ServerEvent {

  private final List<GetOrders> orders;


  public GetOrdersEvent(ServerResponse response, List<GetOrders> orders) {
    super(response);
    this.orders = orders;
  }


  public List<GetOrders> getOrders() {
    return orders;
  }
}
