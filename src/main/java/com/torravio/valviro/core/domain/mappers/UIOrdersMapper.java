/*
 * Turns the domain's order list into UI models, with one list mapper per nested collection (items,
 * tickets, cards), each delegating to a single-element mapper. Fields are copied as they are,
 * except pickUpTime, which is parsed from the server date string and rewritten for display. Every
 * list mapper returns an empty list for null input and turns null elements into empty UI objects.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.GetOrders;
import com.torravio.valviro.core.data.GetOrdersCard;
import com.torravio.valviro.core.data.GetOrdersProduct;
import com.torravio.valviro.core.data.GetOrdersTicket;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.data.UIGetOrdersCard;
import com.torravio.valviro.core.data.UIGetOrdersProduct;
import com.torravio.valviro.core.data.UIGetOrdersTicket;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class UIOrdersMapper {
    /**
     * Public entry point. It returns one UIGetOrders per input order in the same order, and an
     * empty list for null input.
     */
    public List<UIGetOrders> mapUIOrdersFromOrders(List<GetOrders> getOrdersList) {
        List<UIGetOrders> uiGetOrders = new ArrayList<>();
        if (getOrdersList != null) {
            for (GetOrders getOrders : getOrdersList) {
                uiGetOrders.add(mapUIOrderFromOrder(getOrders));
            }
        }

        return uiGetOrders;
    }

    /**
     * openingTime is passed through unchanged while pickUpTime goes through mapPickUpTime, so only
     * pickUpTime is reformatted. Each nested list is rebuilt through its own mapper rather than
     * shared with the source.
     */
    private UIGetOrders mapUIOrderFromOrder(GetOrders getOrders) {
        UIGetOrders uiGetOrders = new UIGetOrders();
        if (getOrders != null) {
            uiGetOrders.setOpeningTime(getOrders.getOpeningTime());
            uiGetOrders.setBrand(getOrders.getBrand());
            uiGetOrders.setOrderId(getOrders.getOrderId());
            uiGetOrders.setPickUpTime(mapPickUpTime(getOrders.getPickUpTime()));
            uiGetOrders.setCanceled(getOrders.getCanceled());
            uiGetOrders.setNew(getOrders.isNew());
            uiGetOrders.setUnityId(getOrders.getUnityId());
            uiGetOrders.setOrderType(getOrders.getOrderType());
            uiGetOrders.setTotalAmount(getOrders.getTotalAmount());
            uiGetOrders.setItems(mapUIItemsFromItems(getOrders.getItems()));
            uiGetOrders.setTickets(mapUITicketsFromTickets(getOrders.getTickets()));
            uiGetOrders.setCards(mapUICardsFromCards(getOrders.getCards()));
            uiGetOrders.setPicked(getOrders.getPicked());
        }
        return uiGetOrders;
    }

    /**
     * A null or empty pickUpTime gives an empty string. Any other value must be in the format
     * DateUtils.getDateFromServerString parses, and is rewritten by getHourMinStringFromDate.
     */
    private String mapPickUpTime(String pickUpTime) {
        if (pickUpTime == null || pickUpTime.equals("")) {
            return "";
        } else {
            return DateUtils.getHourMinStringFromDate(DateUtils.getDateFromServerString(pickUpTime));
        }
    }

    /**
     * A null card list gives an empty list, and each card keeps its position.
     */
    private List<UIGetOrdersCard> mapUICardsFromCards(List<GetOrdersCard> getOrdersCardList) {
        List<UIGetOrdersCard> uiGetOrdersCardsList = new ArrayList<>();
        if (getOrdersCardList != null) {
            for (GetOrdersCard getOrdersCard : getOrdersCardList) {
                uiGetOrdersCardsList.add(mapUICardFromCard(getOrdersCard));
            }
        }
        return uiGetOrdersCardsList;
    }

    /**
     * Copies the card number, both amounts and the three flags without conversion. A null card
     * gives an empty UI card.
     */
    private UIGetOrdersCard mapUICardFromCard(GetOrdersCard getOrdersCard) {
        UIGetOrdersCard uiGetOrdersCard = new UIGetOrdersCard();
        if (getOrdersCard != null) {
            uiGetOrdersCard.setCardNumber(getOrdersCard.getCardNumber());
            uiGetOrdersCard.setEmployeeCardAmount(getOrdersCard.getEmployeeCardAmount());
            uiGetOrdersCard.setEmployeeCoupon(getOrdersCard.getEmployeeCoupon());
            uiGetOrdersCard.setExternalPayment(getOrdersCard.getExternalPayment());
            uiGetOrdersCard.setPaymentOneClick(getOrdersCard.getPaymentOneClick());
            uiGetOrdersCard.setPrepaidCardAmount(getOrdersCard.getPrepaidCardAmount());

        }
        return uiGetOrdersCard;
    }


    /**
     * A null ticket list gives an empty list, and each ticket keeps its position.
     */
    private List<UIGetOrdersTicket> mapUITicketsFromTickets(List<GetOrdersTicket> getOrdersTicketList) {
        List<UIGetOrdersTicket> uiGetOrdersTicketList = new ArrayList<>();
        if (getOrdersTicketList != null) {
            for (GetOrdersTicket getOrdersTicket : getOrdersTicketList) {
                uiGetOrdersTicketList.add(mapUITicketFromTicket(getOrdersTicket));
            }
        }
        return uiGetOrdersTicketList;
    }

    /**
     * Copies type, ticket code and company unchanged.
     */
    private UIGetOrdersTicket mapUITicketFromTicket(GetOrdersTicket getOrdersTicket) {
        UIGetOrdersTicket uiGetOrdersTicket = new UIGetOrdersTicket();
        if (getOrdersTicket != null) {
            uiGetOrdersTicket.setType(getOrdersTicket.getType());
            uiGetOrdersTicket.setTicketCode(getOrdersTicket.getTicketCode());
            uiGetOrdersTicket.setCompany(getOrdersTicket.getCompany());
        }
        return uiGetOrdersTicket;
    }

    /**
     * A null product list gives an empty list, and each product keeps its position.
     */
    private List<UIGetOrdersProduct> mapUIItemsFromItems(List<GetOrdersProduct> getOrdersProductList) {
        List<UIGetOrdersProduct> uiGetOrdersProductList = new ArrayList<>();
        if (getOrdersProductList != null) {
            for (GetOrdersProduct getOrdersProduct : getOrdersProductList) {
                uiGetOrdersProductList.add(mapUIItemFromItem(getOrdersProduct));
            }
        }
        return uiGetOrdersProductList;
    }

    /**
     * Copies sort, quantity, price, description and item code unchanged. A null product becomes an
     * empty UI product.
     */
    private UIGetOrdersProduct mapUIItemFromItem(GetOrdersProduct getOrdersProduct) {
        UIGetOrdersProduct uiGetOrdersProduct = new UIGetOrdersProduct();
        if (getOrdersProduct != null) {
            uiGetOrdersProduct.setSort(getOrdersProduct.getSort());
            uiGetOrdersProduct.setQuantity(getOrdersProduct.getQuantity());
            uiGetOrdersProduct.setPrice(getOrdersProduct.getPrice());
            uiGetOrdersProduct.setDescription(getOrdersProduct.getDescription());
            uiGetOrdersProduct.setItemCode(getOrdersProduct.getItemCode());
        }
        return uiGetOrdersProduct;
    }
}
