/*
 * Converts order validation and confirmation data in both directions between the app's data
 * classes and the server models. Server responses become ConfirmOrder or ValidateOrder. Request
 * data becomes ServerConfirmOrderRequestData or ServerValidateOrderRequestData. Nested cards,
 * campaign tickets, tickets and items go through small per-element helpers. The class holds no
 * fields, so one instance can serve any number of calls. Every method returns a newly built object
 * or list, even for null input, and a null list always maps to an empty list.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.ConfirmOrderCardRequestData;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.ValidateOrderCampaignTicket;
import com.torravio.valviro.core.data.ValidateOrderCard;
import com.torravio.valviro.core.data.ValidateOrderCardRequestData;
import com.torravio.valviro.core.data.ValidateOrderError;
import com.torravio.valviro.core.data.ValidateOrderInformationCard;
import com.torravio.valviro.core.data.ValidateOrderItemRequestData;
import com.torravio.valviro.core.data.ValidateOrderRequestData;
import com.torravio.valviro.core.data.ValidateOrderTicketRequestData;
import com.torravio.valviro.core.server.models.ConfirmOrderRequestData;
import com.torravio.valviro.core.server.models.ServerBaseCardRequestData;
import com.torravio.valviro.core.server.models.ServerConfirmOrder;
import com.torravio.valviro.core.server.models.ServerConfirmOrderCardRequestData;
import com.torravio.valviro.core.server.models.ServerConfirmOrderRequestData;
import com.torravio.valviro.core.server.models.ServerValidateCardRequestData;
import com.torravio.valviro.core.server.models.ServerValidateOrder;
import com.torravio.valviro.core.server.models.ServerValidateOrderCampaignTicket;
import com.torravio.valviro.core.server.models.ServerValidateOrderCard;
import com.torravio.valviro.core.server.models.ServerValidateOrderError;
import com.torravio.valviro.core.server.models.ServerValidateOrderInformationCard;
import com.torravio.valviro.core.server.models.ServerValidateOrderItemRequestData;
import com.torravio.valviro.core.server.models.ServerValidateOrderRequestData;
import com.torravio.valviro.core.server.models.ServerValidateOrderTicketRequestData;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerValidateOrderMapper {

    /**
     * Copies a confirmation response field by field. Amount and order are always copied. openDate,
     * error, timeOut, cards, campaign tickets and paymentId are set only when present, so absent
     * ones keep whatever the ConfirmOrder constructor leaves. A null input gives an empty
     * ConfirmOrder rather than null.
     */
    public ConfirmOrder mapConfirmOrderFromServerConfirmOrder(ServerConfirmOrder serverConfirmOrder) {
        ConfirmOrder confirmOrder = new ConfirmOrder();

        if (serverConfirmOrder != null) {
            confirmOrder.setAmount(serverConfirmOrder.getAmount());
            confirmOrder.setOrder(serverConfirmOrder.getOrder());

            // A null or empty date string is skipped instead of being handed to the parser.
            if (!TextUtils.isEmpty(serverConfirmOrder.getOpenDate())) {
                confirmOrder.setOpenDate(DateUtils.getDateFromServerString(serverConfirmOrder.getOpenDate()));
            }

            if (serverConfirmOrder.getError() != null) {
                confirmOrder.setError(mapErrorFromServerError(serverConfirmOrder.getError()));
            }

            // The server sends a number and the domain keeps a string, so 45 becomes "45". The
            // null check is needed because unboxing a null value for Integer.toString would throw.
            if (serverConfirmOrder.getTimeOut() != null) {
                confirmOrder.setTimeOut(Integer.toString(serverConfirmOrder.getTimeOut()));
            }

            // Confirmation cards go through the one-argument card mapper, so no request data is
            // joined in and employeeCoupon stays unset.
            if (serverConfirmOrder.getCards() != null) {
                confirmOrder.setCards(mapCardsFromServerCards(serverConfirmOrder.getCards()));
            }

            if (serverConfirmOrder.getCampaignTickets() != null) {
                confirmOrder.setCampaignTickets(mapCampaignTicketsFromServerCampaignTickets(serverConfirmOrder.getCampaignTickets()));
            }

            if(!TextUtils.isEmpty(serverConfirmOrder.getPaymentId())){
                confirmOrder.setPaymentId(serverConfirmOrder.getPaymentId());
            }
        }

        return confirmOrder;
    }

    /**
     * Maps each card in list order, and a null list gives an empty list. Only the confirmation
     * response mapping uses it.
     */
    private List<ValidateOrderCard> mapCardsFromServerCards(List<ServerValidateOrderCard> serverValidateOrderCardList){
        List<ValidateOrderCard> validateOrderCardList = new ArrayList<>();
        if(serverValidateOrderCardList!=null) {
            for (ServerValidateOrderCard serverValidateOrderCard : serverValidateOrderCardList) {
                validateOrderCardList.add(mapCardFromServerCard(serverValidateOrderCard));
            }
        }
        return validateOrderCardList;
    }


     /**
      * Builds a ValidateOrder from a validation response, pairing each returned card with the
      * request card at the same index to carry its employeeCoupon flag. Unlike the confirmation
      * mapping, every field is set unconditionally. A missing error becomes an empty
      * ValidateOrderError and missing lists become empty lists. cardListRequest must be in the
      * same order as the cards of the request that produced this response.
      */
     public ValidateOrder mapValidateOrderFromServerValidateOrder(ServerValidateOrder serverValidateOrder, List<ValidateOrderCardRequestData> cardListRequest) {
        ValidateOrder validateOrder = new ValidateOrder();

        if (serverValidateOrder != null) {
            validateOrder.setAmount(serverValidateOrder.getAmount());
            validateOrder.setOrder(serverValidateOrder.getOrder());
            validateOrder.setOpenDate(DateUtils.getDateFromServerString(serverValidateOrder.getOpenDate()));
            validateOrder.setError(mapErrorFromServerError(serverValidateOrder.getError()));
            // This step assumes timeOut is present, since a null value would throw on unboxing. A
            // value of 30 is stored as "30".
            validateOrder.setTimeOut(Integer.toString(serverValidateOrder.getTimeOut()));
            validateOrder.setCards(mapCardsFromValidationOrderServer(serverValidateOrder.getCards(), cardListRequest));
            validateOrder.setCampaignTickets(mapCampaignTicketsFromServerCampaignTickets(serverValidateOrder.getCampaignTickets()));
        }

        return validateOrder;
    }

    /**
     * Never returns null. A null server error gives a ValidateOrderError with no description or
     * code, and the validation mapping stores that when the response has no error.
     */
    private ValidateOrderError mapErrorFromServerError(ServerValidateOrderError serverValidateOrderError) {
        ValidateOrderError validateOrderError = new ValidateOrderError();
        if (serverValidateOrderError != null) {
            validateOrderError.setDescription(serverValidateOrderError.getDescription());
            validateOrderError.setErrorCode(serverValidateOrderError.getErrorCode());
        }
        return validateOrderError;
    }

    /**
     * Joins response and request cards by position: response card i takes its employeeCoupon from
     * request card i. cardListRequest must be non-null and hold at least as many entries as the
     * response list, or get(i) throws, and extra request cards are ignored. Example: three
     * response cards and three request cards give the pairs (0,0), (1,1), (2,2).
     */
    private List<ValidateOrderCard> mapCardsFromValidationOrderServer(List<ServerValidateOrderCard> serverValidateOrderCardList, List<ValidateOrderCardRequestData> cardListRequest){
        List<ValidateOrderCard> validateOrderCardList = new ArrayList<>();
        if(serverValidateOrderCardList!=null) {
                for(int i = 0; i < serverValidateOrderCardList.size(); i++) {
                    validateOrderCardList.add(mapCardFromServerCard(serverValidateOrderCardList.get(i), cardListRequest.get(i)));
                }
        }
        return validateOrderCardList;
    }

    /**
     * One-argument form used for confirmation responses. It copies code, tickets and information
     * but sets no employeeCoupon.
     */
    private ValidateOrderCard mapCardFromServerCard(ServerValidateOrderCard serverValidateOrderCard) {
        ValidateOrderCard validateOrderCard = new ValidateOrderCard();
        if (serverValidateOrderCard != null) {
            validateOrderCard.setCardCode(serverValidateOrderCard.getCardCode());
            validateOrderCard.setCardTickets(mapCampaignTicketsFromServerCampaignTickets(serverValidateOrderCard.getCardTickets()));
            validateOrderCard.setInformationCard(mapInformationCardFromServerInformationCard(serverValidateOrderCard.getInformationCard()));
        }
        return validateOrderCard;
    }

    /**
     * Same copy as the one-argument form, plus employeeCoupon taken from the matching request
     * card. The request card is read only when the server card is non-null, and in that case it
     * must itself be non-null.
     */
    private ValidateOrderCard mapCardFromServerCard(ServerValidateOrderCard serverValidateOrderCard, ValidateOrderCardRequestData validateOrderCardRequestData) {
        ValidateOrderCard validateOrderCard = new ValidateOrderCard();
        if (serverValidateOrderCard != null) {
            validateOrderCard.setCardTickets(mapCampaignTicketsFromServerCampaignTickets(serverValidateOrderCard.getCardTickets()));
            validateOrderCard.setCardCode(serverValidateOrderCard.getCardCode());
            validateOrderCard.setInformationCard(mapInformationCardFromServerInformationCard(serverValidateOrderCard.getInformationCard()));
            validateOrderCard.setEmployeeCoupon(validateOrderCardRequestData.getEmployeeCoupon());
        }
        return validateOrderCard;
    }

    /**
     * A null server information card gives an empty one, so callers never receive null here.
     */
    private ValidateOrderInformationCard mapInformationCardFromServerInformationCard(ServerValidateOrderInformationCard serverInformationCard){
        ValidateOrderInformationCard validateOrderInformationCard = new ValidateOrderInformationCard();
        if(serverInformationCard!=null){
            validateOrderInformationCard.setErrorCode(serverInformationCard.getErrorCode());
            validateOrderInformationCard.setDescription(serverInformationCard.getDescription());
        }
        return validateOrderInformationCard;
    }

    /**
     * Shared by both response mappings and by each card's tickets. It keeps list order and turns
     * null entries into empty tickets.
     */
    private List<ValidateOrderCampaignTicket> mapCampaignTicketsFromServerCampaignTickets(List<ServerValidateOrderCampaignTicket> validateOrderCampaignTicketList){
        List<ValidateOrderCampaignTicket> validateOrderCampaignTickets = new ArrayList<>();
        if(validateOrderCampaignTicketList!=null) {
            for (ServerValidateOrderCampaignTicket serverValidateOrderCampaignTicket : validateOrderCampaignTicketList) {
                validateOrderCampaignTickets.add(mapCampaignTicketsFromServerCampaignTicket(serverValidateOrderCampaignTicket));
            }
        }
        return validateOrderCampaignTickets;
    }

    private ValidateOrderCampaignTicket mapCampaignTicketsFromServerCampaignTicket(ServerValidateOrderCampaignTicket serverValidateOrderCampaignTicket) {
        ValidateOrderCampaignTicket validateOrderCampaignTicket = new ValidateOrderCampaignTicket();
        if (serverValidateOrderCampaignTicket != null) {
            validateOrderCampaignTicket.setDescription(serverValidateOrderCampaignTicket.getDescription());
            validateOrderCampaignTicket.setAmount(serverValidateOrderCampaignTicket.getAmount());
            validateOrderCampaignTicket.setDoubleValue(serverValidateOrderCampaignTicket.getDoubleValue());
            validateOrderCampaignTicket.setInformation(serverValidateOrderCampaignTicket.getInformation());
            validateOrderCampaignTicket.setTicketCode(serverValidateOrderCampaignTicket.getTicketCode());
            validateOrderCampaignTicket.setTicketStatus(serverValidateOrderCampaignTicket.getTicketStatus());
        }
        return validateOrderCampaignTicket;
    }


    /**
     * Builds the confirmation request sent to the server. Unlike the validation request, most
     * fields are copied without checks, so the input must carry a numeric timeOut string and a
     * non-null orderType. Integer.parseInt throws NumberFormatException on null or on text such as
     * "abc", and getOrderTypeCode is called on whatever getOrderType returns. Both dates are
     * turned into strings by DateUtils.getOrderStringFromDate.
     */
    public ServerConfirmOrderRequestData mapServerConfirmOrderRequestDataFromRequestData(ConfirmOrderRequestData confirmOrderRequest) {
        ServerConfirmOrderRequestData confirmOrderServerRequest = new ServerConfirmOrderRequestData();

        if (confirmOrderRequest != null) {
            confirmOrderServerRequest.setAmount(confirmOrderRequest.getAmount());
            confirmOrderServerRequest.setUnity(confirmOrderRequest.getUnity());
            confirmOrderServerRequest.setPickupTime(DateUtils.getOrderStringFromDate(confirmOrderRequest.getPickUpTime()));
            confirmOrderServerRequest.setTimeOut(Integer.parseInt(confirmOrderRequest.getTimeOut()));
            confirmOrderServerRequest.setPendingAmount(confirmOrderRequest.getPendingAmount());
            confirmOrderServerRequest.setOrder(confirmOrderRequest.getOrder());
            confirmOrderServerRequest.setOrderType(confirmOrderRequest.getOrderType().getOrderTypeCode());
            confirmOrderServerRequest.setOpeningTime(DateUtils.getOrderStringFromDate(confirmOrderRequest.getOpeningTime()));
            confirmOrderServerRequest.setCards(mapConfirmServerRequestCardsFromRequestCards(confirmOrderRequest.getCardsData()));
            confirmOrderServerRequest.setTickets(mapServerRequestTicketsFromRequestTickets(confirmOrderRequest.getTickets()));
            confirmOrderServerRequest.setItems(mapServerRequestItemsFromRequestItems(confirmOrderRequest.getItems()));
            confirmOrderServerRequest.setPaymentFinish(confirmOrderRequest.getPaymentFinish());

            // fiscalData is set only when present, leaving the server model's default otherwise.
            if(confirmOrderRequest.getFiscalData()!=null){
                confirmOrderServerRequest.setFiscalData(confirmOrderRequest.getFiscalData());
            }
        }

        return confirmOrderServerRequest;
    }

    /**
     * Builds the validation request. The optional fields timeOut, order, openingTime and
     * pickUpTime are copied only when present, so the server model keeps its defaults for absent
     * ones. orderType must still be non-null because its code is always read.
     */
    public ServerValidateOrderRequestData mapServerValidateOrderRequestDataFromRequestData(ValidateOrderRequestData validateOrderRequestData) {
        ServerValidateOrderRequestData serverValidateOrderRequestData = new ServerValidateOrderRequestData();

        if (validateOrderRequestData != null) {

            // Only emptiness is checked here, so a non-numeric string like "10m" still makes
            // parseInt throw NumberFormatException.
            if(!TextUtils.isEmpty(validateOrderRequestData.getTimeOut())){
                serverValidateOrderRequestData.setTimeOut(Integer.parseInt(validateOrderRequestData.getTimeOut()));
            }

            if(!TextUtils.isEmpty(validateOrderRequestData.getOrder())){
                serverValidateOrderRequestData.setOrder(validateOrderRequestData.getOrder());
            }

            if(validateOrderRequestData.getOpeningTime() != null){
                serverValidateOrderRequestData.setOpeningTime(DateUtils.getOrderStringFromDate(validateOrderRequestData.getOpeningTime()));
            }

            serverValidateOrderRequestData.setAmount(validateOrderRequestData.getAmount());
            serverValidateOrderRequestData.setUnity(validateOrderRequestData.getUnity());
            serverValidateOrderRequestData.setOrderType(validateOrderRequestData.getOrderType().getOrderTypeCode());
            // pickUpTime is skipped when it is null or when its string form is empty.
            if (validateOrderRequestData.getPickUpTime() != null &&
                    !validateOrderRequestData.getPickUpTime().toString().equals("")){
                serverValidateOrderRequestData.setPickupTime(DateUtils.getOrderStringFromDate(validateOrderRequestData.getPickUpTime()));
            }
            serverValidateOrderRequestData.setCards(mapServerRequestCardsFromRequestCards(validateOrderRequestData.getCards()));
            serverValidateOrderRequestData.setTickets(mapServerRequestTicketsFromRequestTickets(validateOrderRequestData.getTickets()));
            serverValidateOrderRequestData.setItems(mapServerRequestItemsFromRequestItems(validateOrderRequestData.getItems()));
        }

        return serverValidateOrderRequestData;
    }

    /**
     * Confirmation cards map to ServerConfirmOrderCardRequestData. Overload resolution on the
     * ConfirmOrderCardRequestData element type picks the matching single-card mapper.
     */
    private List<ServerConfirmOrderCardRequestData> mapConfirmServerRequestCardsFromRequestCards(List<ConfirmOrderCardRequestData> cards) {
        List<ServerConfirmOrderCardRequestData> serverCardsRequestList = new ArrayList<>();
        if (cards != null) {
            for (ConfirmOrderCardRequestData card : cards) {
                serverCardsRequestList.add(mapServerRequestCardFromRequestCard(card));
            }
        }
        return serverCardsRequestList;
    }

    /**
     * Returns the base type so the list can go into the validation request, which takes cards as
     * ServerBaseCardRequestData. The elements built are ServerValidateCardRequestData.
     */
    private List<ServerBaseCardRequestData> mapServerRequestCardsFromRequestCards(List<ValidateOrderCardRequestData> cards) {
        List<ServerBaseCardRequestData> serverCardsRequestList = new ArrayList<>();
        if (cards != null) {
            for (ValidateOrderCardRequestData card : cards) {
                serverCardsRequestList.add(mapServerRequestCardFromRequestCard(card));
            }
        }
        return serverCardsRequestList;
    }

    /**
     * Card number and employee card amount are always copied. Each Boolean flag counts as false
     * when null and is written only when true, so false and null both leave the server model's
     * default. prepaidCardAmount is written only when it is non-empty.
     */
    private ServerConfirmOrderCardRequestData mapServerRequestCardFromRequestCard(ConfirmOrderCardRequestData confirmOrderCardRequestData) {
        ServerConfirmOrderCardRequestData serverCardRequestData = new ServerConfirmOrderCardRequestData();
        if (confirmOrderCardRequestData != null) {

            serverCardRequestData.setCardNumber(confirmOrderCardRequestData.getCardNumber());
            serverCardRequestData.setEmployeeCardAmount(confirmOrderCardRequestData.getEmployeeCardAmount());

            Boolean externalPayment = confirmOrderCardRequestData.getExternalPayment();
            if (externalPayment != null && externalPayment)
                serverCardRequestData.setExternalPayment(true);

            Boolean paymentOneClick = confirmOrderCardRequestData.getPaymentOneClick();
            if (paymentOneClick != null && paymentOneClick)
                serverCardRequestData.setPaymentOneClick(true);


            Boolean employeeCoupon = confirmOrderCardRequestData.getEmployeeCoupon();
            if (employeeCoupon != null && employeeCoupon)
                serverCardRequestData.setEmployeeCoupon(true);

            String prepaidCardAmount = confirmOrderCardRequestData.getPrepaidCardAmount();
            if (!TextUtils.isEmpty(prepaidCardAmount))
                serverCardRequestData.setPrepaidCardAmount(prepaidCardAmount);
        }

        return serverCardRequestData;
    }

    /**
     * The validation request encodes employeeCoupon as the integer 1 when true. When the flag is
     * false or null, the field is not set.
     */
    private ServerValidateCardRequestData mapServerRequestCardFromRequestCard(ValidateOrderCardRequestData validateOrderCardRequestData) {
        ServerValidateCardRequestData serverCardRequestData = new ServerValidateCardRequestData();
        if (validateOrderCardRequestData != null) {
            serverCardRequestData.setCardNumber(validateOrderCardRequestData.getCardNumber());

            if(validateOrderCardRequestData.getEmployeeCoupon() != null && validateOrderCardRequestData.getEmployeeCoupon())
                serverCardRequestData.setEmployeeCoupon(1);
        }

        return serverCardRequestData;
    }

    private List<ServerValidateOrderTicketRequestData> mapServerRequestTicketsFromRequestTickets(List<ValidateOrderTicketRequestData> requestTickets) {
        List<ServerValidateOrderTicketRequestData> serverTickets = new ArrayList<>();
        if (requestTickets != null) {
            for (ValidateOrderTicketRequestData ticket : requestTickets) {
                serverTickets.add(mapServerTicketFromRequestTicket(ticket));
            }
        }
        return serverTickets;
    }

    /**
     * A null ticketAmount is not copied, leaving the server model's default.
     */
    private ServerValidateOrderTicketRequestData mapServerTicketFromRequestTicket(ValidateOrderTicketRequestData validateOrderTicketRequestData) {
        ServerValidateOrderTicketRequestData serverValidateOrderTicketRequestData = new ServerValidateOrderTicketRequestData();
        if (validateOrderTicketRequestData != null) {
            serverValidateOrderTicketRequestData.setTicketCode(validateOrderTicketRequestData.getTicketCode());

            if(validateOrderTicketRequestData.getTicketAmount() != null) {
                serverValidateOrderTicketRequestData.setTicketAmount(validateOrderTicketRequestData.getTicketAmount());
            }
        }

        return serverValidateOrderTicketRequestData;
    }

    /**
     * Shared by the confirmation and validation requests. Unlike the other list helpers it is
     * protected, so subclasses can call or override it.
     */
    protected List<ServerValidateOrderItemRequestData> mapServerRequestItemsFromRequestItems(List<ValidateOrderItemRequestData> requestItems) {
        List<ServerValidateOrderItemRequestData> serverItems = new ArrayList<>();

        if (requestItems != null) {
            for (ValidateOrderItemRequestData item : requestItems) {
                serverItems.add(mapServerRequestItemFromRequestItem(item));
            }
        }

        return serverItems;
    }

    /**
     * Copies description, code, price, quantity and sort without conversion. A null item becomes
     * an empty server item.
     */
    private ServerValidateOrderItemRequestData mapServerRequestItemFromRequestItem(ValidateOrderItemRequestData validateOrderItemRequestData) {
        ServerValidateOrderItemRequestData serverItemRequest = new ServerValidateOrderItemRequestData();
        if (validateOrderItemRequestData != null) {
            serverItemRequest.setDescription(validateOrderItemRequestData.getDescription());
            serverItemRequest.setItemCode(validateOrderItemRequestData.getItemCode());
            serverItemRequest.setPrice(validateOrderItemRequestData.getPrice());
            serverItemRequest.setQuantity(validateOrderItemRequestData.getQuantity());
            serverItemRequest.setSort(validateOrderItemRequestData.getSort());
        }

        return serverItemRequest;
    }
}
