/*
 * Converts server order responses into the app's GetOrders objects. Each order's scalar fields are
 * copied, its order type and payment type go through their enum lookups, and its items, tickets
 * and cards lists are rebuilt one element at a time. Two public entry points share the same
 * per-order conversion: mapOrdersFromServerOrders only converts, while mapOrdersFromServer also
 * marks each order as new when its id is absent from a supplied local list. In the list helpers a
 * null list yields an empty list, and a null element yields a blank object kept in place, so
 * output size and order match the input.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.GetOrders;
import com.torravio.valviro.core.data.GetOrdersCard;
import com.torravio.valviro.core.data.GetOrdersProduct;
import com.torravio.valviro.core.data.GetOrdersTicket;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.torravio.valviro.core.data.PaymentType;
import com.torravio.valviro.core.server.models.ServerGetOrders;
import com.torravio.valviro.core.server.models.ServerGetOrdersCard;
import com.torravio.valviro.core.server.models.ServerGetOrdersProduct;
import com.torravio.valviro.core.server.models.ServerGetOrdersTicket;

import java.util.ArrayList;
import java.util.List;

public class ServerGetOrdersMapper {

  /**
   * Returns a fresh list that may be empty. A null input gives an empty list, and null entries
   * become blank GetOrders objects, so the result has one element per input element in the same
   * order.
   */
  public List<GetOrders> mapOrdersFromServerOrders(List<ServerGetOrders> serverGetOrdersList) {
    List<GetOrders> orders = new ArrayList<>();
    if (serverGetOrdersList != null)
      for (ServerGetOrders serverGetOrders : serverGetOrdersList) {
        orders.add(mapOrderFromServerOrder(serverGetOrders));
      }
    return orders;
  }

  /**
   * Always returns a new object, and for a null input no setter is called. Order type and payment
   * type are not copied raw: the stored values are whatever OrderTypeEnum.fromOrderLocalOption and
   * PaymentType.fromCode return for the server's raw values.
   */
  private GetOrders mapOrderFromServerOrder(ServerGetOrders serverGetOrders) {
    GetOrders order = new GetOrders();
    if (serverGetOrders != null) {
      order.setBrand(serverGetOrders.getBrand());
      order.setPickUpTime(serverGetOrders.getPickupTime());
      order.setOpeningTime(serverGetOrders.getOpeningTime());
      order.setOrderId(serverGetOrders.getOrderId());
      order.setCanceled(serverGetOrders.getCanceled());
      order.setUnityId(serverGetOrders.getUnityId());

      order.setOrderType(OrderTypeEnum.fromOrderLocalOption(serverGetOrders.getOrderType()));
      order.setPaymentType(PaymentType.fromCode(serverGetOrders.getPaymentType()));
      order.setTotalAmount(serverGetOrders.getTotalAmount());
      // Each nested collection goes through its own list helper, which turns a null server list
      // into an empty list, so these setters never receive null.
      order.setItems(mapItemsFromServerItems(serverGetOrders.getItems()));
      order.setTickets(mapTicketsFromServerTickets(serverGetOrders.getTickets()));
      order.setCards(mapCardsFromServerCards(serverGetOrders.getCards()));

      order.setPicked(serverGetOrders.getPicked());
    }
    return order;
  }

  /**
   * Same pattern as the item and ticket helpers: a null list gives an empty list, null card
   * entries become blank GetOrdersCard objects, and order is preserved.
   */
  private List<GetOrdersCard> mapCardsFromServerCards(List<ServerGetOrdersCard> cards) {
    List<GetOrdersCard> cardList = new ArrayList<>();
    if (cards != null) {
      for (ServerGetOrdersCard serverGetOrdersCard : cards) {
        cardList.add(mapCardFromServerCard(serverGetOrdersCard));
      }
    }
    return cardList;
  }

  /**
   * Copies the card number and the per-payment-method amounts and flags field by field. A null
   * entry yields a GetOrdersCard with nothing set.
   */
  private GetOrdersCard mapCardFromServerCard(ServerGetOrdersCard serverGetOrdersCard) {
    GetOrdersCard getOrdersCard = new GetOrdersCard();
    if (serverGetOrdersCard != null) {
      getOrdersCard.setCardNumber(serverGetOrdersCard.getCardNumber());
      getOrdersCard.setEmployeeCardAmount(serverGetOrdersCard.getEmployeeCardAmount());
      getOrdersCard.setEmployeeCoupon(serverGetOrdersCard.getEmployeeCoupon());
      getOrdersCard.setExternalPayment(serverGetOrdersCard.getExternalPayment());
      getOrdersCard.setPaymentOneClick(serverGetOrdersCard.getPaymentOneClick());
      getOrdersCard.setPrepaidCardAmount(serverGetOrdersCard.getPrepaidCardAmount());
    }
    return getOrdersCard;
  }

  private List<GetOrdersTicket> mapTicketsFromServerTickets(List<ServerGetOrdersTicket> tickets) {
    List<GetOrdersTicket> getOrdersTickets = new ArrayList<>();
    if (tickets != null) {
      for (ServerGetOrdersTicket serverTicket : tickets) {
        getOrdersTickets.add(mapTicketFromServerTicket(serverTicket));
      }
    }
    return getOrdersTickets;
  }

  /**
   * Copies company, code and type unchanged. A null ticket yields an empty GetOrdersTicket rather
   * than being dropped.
   */
  private GetOrdersTicket mapTicketFromServerTicket(ServerGetOrdersTicket serverTicket) {
    GetOrdersTicket getOrdersTicket = new GetOrdersTicket();
    if (serverTicket != null) {
      getOrdersTicket.setCompany(serverTicket.getCompany());
      getOrdersTicket.setTicketCode(serverTicket.getTicketCode());
      getOrdersTicket.setType(serverTicket.getType());
    }
    return getOrdersTicket;
  }

  private List<GetOrdersProduct> mapItemsFromServerItems(List<ServerGetOrdersProduct> items) {
    List<GetOrdersProduct> getOrdersProducts = new ArrayList<>();
    if (items != null) {
      for (ServerGetOrdersProduct serverProduct : items) {
        getOrdersProducts.add(mapItemFromServerItem(serverProduct));
      }
    }
    return getOrdersProducts;
  }

  /**
   * Copies the product fields one to one, including the sort value, which is passed through as the
   * server sends it.
   */
  private GetOrdersProduct mapItemFromServerItem(ServerGetOrdersProduct serverProduct) {
    GetOrdersProduct getOrdersProduct = new GetOrdersProduct();
    if (serverProduct != null) {
      getOrdersProduct.setDescription(serverProduct.getDescription());
      getOrdersProduct.setItemCode(serverProduct.getItemCode());
      getOrdersProduct.setPrice(serverProduct.getPrice());
      getOrdersProduct.setQuantity(serverProduct.getQuantity());
      getOrdersProduct.setSort(serverProduct.getSort());
    }
    return getOrdersProduct;
  }

  /**
   * Compare all the server's info against the local info, if the info is not available on local, it's considered as new
   */
  public List<GetOrders> mapOrdersFromServer(List<ServerGetOrders> serverPurchases, List<GetOrders> localPurchases) {
    // serverPurchases must be non-null because its size is read to presize the result;
    // localPurchases may be null.
    List<GetOrders> purchases = new ArrayList<>(serverPurchases.size());
    for (ServerGetOrders serverGetOrders : serverPurchases) {
      GetOrders order = mapOrderFromServerOrder(serverGetOrders);
      // An order counts as new when no local order shares its id, so a null or empty local list
      // marks every order new. Example: server ids A and B with local ids [B] mark A new and B not
      // new.
      order.setNew(!localOrdersContainsOrder(localPurchases, order));
      purchases.add(order);
    }
    return purchases;
  }

  /**
   * Linear search by orderId, one pass over the local list per server order. Each local order must
   * have a non-null id, since equals is called on it.
   */
  private boolean localOrdersContainsOrder(List<GetOrders> localPurchases, GetOrders order) {
    if (localPurchases != null)
      for (GetOrders localOrder : localPurchases) {
        if (localOrder.getOrderId().equals(order.getOrderId())) {
          return true;
        }
      }
    return false;
  }
}
