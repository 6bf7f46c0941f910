/*
 * Builds a TicketDetail from a server ticket response. It copies the scalar fields, turns the
 * payment, discount, card and checkline arrays into lists, and hands the embedded unity to the
 * injected ServerUnityDataMapper. The single public method drives four private array-to-list
 * helpers that share one shape: a null array gives an empty list, and each element becomes a new
 * object with its fields copied one by one. The unity mapper is the only state; it is set once in
 * the constructor and used only when the ticket carries a unity.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.data.TicketDetailCard;
import com.torravio.valviro.core.data.TicketDetailCheckline;
import com.torravio.valviro.core.data.TicketDetailDiscount;
import com.torravio.valviro.core.data.TicketDetailPayment;
import com.torravio.valviro.core.server.ServerTicketDiscount;
import com.torravio.valviro.core.server.models.ServerCheckline;
import com.torravio.valviro.core.server.models.ServerGetTicket;
import com.torravio.valviro.core.server.models.ServerGetTicketCard;
import com.torravio.valviro.core.server.models.ServerTicketPayment;

import java.util.ArrayList;
import java.util.List;

public class ServerGetTicketMapper {

    /**
     * Set by the constructor and dereferenced only when the server ticket has a unity, so it must
     * be non-null whenever such a ticket is mapped.
     */
    private ServerUnityDataMapper unityDataMapper;

    public ServerGetTicketMapper(ServerUnityDataMapper unityDataMapper) {
        this.unityDataMapper = unityDataMapper;
    }

    /**
     * Always returns a new TicketDetail, and a null server ticket yields one with nothing set.
     * Otherwise every field is copied straight through, except the nested arrays, which become
     * lists, and the unity, which is converted only if present.
     */
    public TicketDetail mapTicketDetailFromServer(ServerGetTicket serverGetTicket) {
        TicketDetail ticketDetail = new TicketDetail();
        if (serverGetTicket != null) {
            ticketDetail.setWarningMessage(serverGetTicket.getWarningMessage());
            // The ticket number serves as both the id and the ticket number, so the two always
            // hold the same value after mapping.
            ticketDetail.setId(serverGetTicket.getTicketNumber());
            ticketDetail.setTicketNumber(serverGetTicket.getTicketNumber());
            ticketDetail.setUnityCode(serverGetTicket.getUnityCode());
            ticketDetail.setRoomNumber(serverGetTicket.getRoomNumber());
            ticketDetail.setClosureDate(serverGetTicket.getClosureDate());
            ticketDetail.setTableNumber(serverGetTicket.getTableNumber());
            ticketDetail.setGuestNumber(serverGetTicket.getGuestNumber());
            ticketDetail.setTotalPayment(serverGetTicket.getTotalPayment());
            ticketDetail.setPendingPayment(serverGetTicket.getPendingPayment());
            ticketDetail.setWaiterName(serverGetTicket.getWaiterName());
            ticketDetail.setOpeningDate(serverGetTicket.getOpeningDate());
            ticketDetail.setMessage(serverGetTicket.getMessage());
            ticketDetail.setGuid(serverGetTicket.getGuid());
            ticketDetail.setTicket(serverGetTicket.getTicket());
            ticketDetail.setResultCode(serverGetTicket.getResultCode());
            ticketDetail.setResultText(serverGetTicket.getResultText());
            // Each of the four nested collections comes from a helper that returns an empty list
            // for a null array, so the detail never gets a null list from here.
            ticketDetail.setPayments(mapTicketDetailPaymentFromServerTicketPayment(serverGetTicket.getPayments()));
            ticketDetail.setDiscounts(mapTicketDetailDiscountFromServerTicketDiscount(serverGetTicket.getDiscounts()));
            ticketDetail.setCards(mapServerCardsToTicketDetailCards(serverGetTicket.getCards()));
            ticketDetail.setChecklines(mapTicketDetailChecklineFromServerCheckline(serverGetTicket.getServerChecklines()));
            ticketDetail.setCodeResult(serverGetTicket.getCodeResult());
            ticketDetail.setButton1(serverGetTicket.getButton1());
            ticketDetail.setButton2(serverGetTicket.getButton2());
            ticketDetail.setAlertMessage(serverGetTicket.getAlertMessage());
            ticketDetail.setDescriptionResult(serverGetTicket.getDescriptionResult());
            // The address is read from the server unity itself, not from the converted unity, and
            // only when both the unity and its address object exist. Otherwise the detail's
            // address stays unset.
            if (serverGetTicket.getUnity() != null) {
                ticketDetail.setUnity(unityDataMapper.convertUnityFromServer(serverGetTicket.getUnity()));
                if (serverGetTicket.getUnity().getServerAddress() != null) {
                    ticketDetail.setAddress(serverGetTicket.getUnity().getServerAddress().getAddress());
                }
            }
        }
        return ticketDetail;
    }

    /**
     * A null array gives an empty list. In a non-null array every element must be non-null, since
     * each one is read without a check. Fields are copied one to one in array order.
     */
    private List<TicketDetailPayment> mapTicketDetailPaymentFromServerTicketPayment(ServerTicketPayment[] payments) {
        List<TicketDetailPayment> ticketDetailPayments = new ArrayList<>();
        if (payments != null)
            for (int i = 0; i < payments.length; i++) {
                TicketDetailPayment ticketDetailPayment = new TicketDetailPayment();
                ticketDetailPayment.setAmount(payments[i].getAmount());
                ticketDetailPayment.setDescription(payments[i].getDescription());
                ticketDetailPayment.setlType(payments[i].getlType());
                ticketDetailPayment.setPosition(payments[i].getPosition());
                ticketDetailPayment.setQuantity(payments[i].getQuantity());
                ticketDetailPayment.setReference(payments[i].getReference());
                ticketDetailPayments.add(ticketDetailPayment);
            }
        return ticketDetailPayments;
    }

    /**
     * Same shape as the payment helper, applied to discounts: an empty list for a null array, one
     * TicketDetailDiscount per element in order, and each element must be non-null.
     */
    private List<TicketDetailDiscount> mapTicketDetailDiscountFromServerTicketDiscount(ServerTicketDiscount[] discounts) {
        List<TicketDetailDiscount> ticketDetailDiscounts = new ArrayList<>();
        if (discounts != null)
            for (int i = 0; i < discounts.length; i++) {
                TicketDetailDiscount ticketDetailDiscount = new TicketDetailDiscount();
                ticketDetailDiscount.setAmount(discounts[i].getAmount());
                ticketDetailDiscount.setDescription(discounts[i].getDescription());
                ticketDetailDiscount.setlType(discounts[i].getlType());
                ticketDetailDiscount.setPosition(discounts[i].getPosition());
                ticketDetailDiscount.setQuantity(discounts[i].getQuantity());
                ticketDetailDiscount.setReference(discounts[i].getReference());
                ticketDetailDiscounts.add(ticketDetailDiscount);
            }
        return ticketDetailDiscounts;
    }

    /**
     * Copies the card fields under their server names unchanged. A null array gives an empty list,
     * and elements must be non-null.
     */
    private List<TicketDetailCard> mapServerCardsToTicketDetailCards(ServerGetTicketCard[] cards) {
        List<TicketDetailCard> ticketDetailCards = new ArrayList<>();
        if (cards != null)
        for (int i = 0; i < cards.length; i++) {
            TicketDetailCard ticketDetailCard = new TicketDetailCard();
            ticketDetailCard.setCodigo(cards[i].getCodigo());
            ticketDetailCard.setCodigoTarjetaSocios(cards[i].getCodigoTarjetaSocios());
            ticketDetailCard.setDescuentoImporte(cards[i].getDescuentoImporte());
            ticketDetailCard.setEstado(cards[i].getEstado());
            ticketDetailCard.setPagoImporte(cards[i].getPagoImporte());
            ticketDetailCard.setTipoCaptura(cards[i].getTipoCaptura());
            ticketDetailCards.add(ticketDetailCard);
        }
        return ticketDetailCards;
    }

    /**
     * Checklines carry the same six fields as payments and discounts. A null array gives an empty
     * list, and elements are read unchecked.
     */
    private List<TicketDetailCheckline> mapTicketDetailChecklineFromServerCheckline(ServerCheckline[] serverChecklines) {
        List<TicketDetailCheckline> ticketDetailChecklines = new ArrayList<>();
        if (serverChecklines != null)
            for (int i = 0; i < serverChecklines.length; i++) {
                TicketDetailCheckline ticketDetailCheckline = new TicketDetailCheckline();
                ticketDetailCheckline.setAmount(serverChecklines[i].getAmount());
                ticketDetailCheckline.setDescription(serverChecklines[i].getDescription());
                ticketDetailCheckline.setlType(serverChecklines[i].getlType());
                ticketDetailCheckline.setPosition(serverChecklines[i].getPosition());
                ticketDetailCheckline.setQuantity(serverChecklines[i].getQuantity());
                ticketDetailCheckline.setReference(serverChecklines[i].getReference());
                ticketDetailChecklines.add(ticketDetailCheckline);
            }
        return ticketDetailChecklines;

    }
}
