/*
 * Fetches a user's orders from the server, merges them with the orders stored locally through
 * OrderPersister, saves the merged list back, and posts it on the Otto bus. setData must be called
 * before execute so the request carries the user id.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.torravio.valviro.core.data.GetOrders;
import com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper;
import com.torravio.valviro.core.interactors.events.GetOrdersEvent;
import com.torravio.valviro.core.server.models.ServerGetOrders;
import com.torravio.valviro.core.server.requests.GetOrdersRequest;
import com.torravio.valviro.core.server.responses.GetOrdersResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GetOrdersInteractor extends Interactor {

  private GetOrdersRequest request;
  private Bus bus;
  private String userId;
  private ServerGetOrdersMapper serverGetOrdersMapper;
  private OrderPersister orderPersister;

  @Inject public GetOrdersInteractor(Bus bus, GetOrdersRequest request,
      ServerGetOrdersMapper serverGetOrdersMapper, OrderPersister orderPersister) {
    this.request = request;
    this.bus = bus;
    this.serverGetOrdersMapper = serverGetOrdersMapper;
    this.orderPersister = orderPersister;
  }

  public void setData(String userId) {
    this.userId = userId;
  }

  @Override public void execute() {
    request.setUserId(this.userId);
    ServerResponse serverResponse = request.execute();
    // Both checks run before the cast, so a successful response of another type goes to the
    // failure branch instead of throwing.
    if (serverResponse.isSuccess() && serverResponse instanceof GetOrdersResponse) {
      ServerGetOrders[] orders = ((GetOrdersResponse) serverResponse).getData();
      // Arrays.asList gives a fixed-size view of the array, so it is copied into an ordinary
      // resizable ArrayList; an empty array gives an empty list.
      ArrayList<ServerGetOrders> serverOrders =
          new ArrayList<ServerGetOrders>(Arrays.asList(orders));
      List<GetOrders> persistedOrders = orderPersister.retrieveOrders();
      List<GetOrders> getOrders =
          serverGetOrdersMapper.mapOrdersFromServer(serverOrders, persistedOrders);
      // The merged list is saved before the event is posted, so the next execute retrieves
      // whatever saveOrders stored here.
      orderPersister.saveOrders(getOrders);
      bus.post(new GetOrdersEvent(serverResponse, getOrders));
    } else {
      // Failure posts a null orders list, so subscribers must check it before use.
      bus.post(new GetOrdersEvent(serverResponse, null));
    }
  }
}
