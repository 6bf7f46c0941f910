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

/**
 * Maps a ServerGetTicket into a TicketDetail and delegates the unity part to the injected
 * ServerUnityDataMapper.
 */
public class ServerGetTicketMapper {

    private ServerUnityDataMapper unityDataMapper;

    public ServerGetTicketMapper(ServerUnityDataMapper unityDataMapper) {
        this.unityDataMapper = unityDataMapper;
    }

    /**
     * A null ticket gives an empty TicketDetail rather than null.
     */
    public TicketDetail mapTicketDetailFromServer(ServerGetTicket affinity) {
        TicketDetail ticketDetail = new TicketDetail();
        if (affinity != null) {
            ticketDetail.setWarningMessage(affinity.getWarningMessage());
            // The ticket number serves as both the id and the ticket number of the detail.
            ticketDetail.setId(affinity.getTicketNumber());
            ticketDetail.setTicketNumber(affinity.getTicketNumber());
            ticketDetail.setUnityCode(affinity.getUnityCode());
            ticketDetail.setRoomNumber(affinity.getRoomNumber());
            ticketDetail.setClosureDate(affinity.getClosureDate());
            ticketDetail.setTableNumber(affinity.getTableNumber());
            ticketDetail.setGuestNumber(affinity.getGuestNumber());
            ticketDetail.setTotalPayment(affinity.getTotalPayment());
            ticketDetail.setPendingPayment(affinity.getPendingPayment());
            ticketDetail.setWaiterName(affinity.getWaiterName());
            ticketDetail.setOpeningDate(affinity.getOpeningDate());
            ticketDetail.setMessage(affinity.getMessage());
            ticketDetail.setGuid(affinity.getGuid());
            ticketDetail.setTicket(affinity.getTicket());
            ticketDetail.setResultCode(affinity.getResultCode());
            ticketDetail.setResultText(affinity.getResultText());
            ticketDetail.setPayments(mapTicketDetailPaymentFromServerTicketPayment(affinity.getPayments()));
            ticketDetail.setDiscounts(mapTicketDetailDiscountFromServerTicketDiscount(affinity.getDiscounts()));
            ticketDetail.setCards(mapServerCardsToTicketDetailCards(affinity.getCards()));
            ticketDetail.setChecklines(mapUITicketDetailChecklineFromTicketDetailCheckline(affinity.getServerChecklines()));
            ticketDetail.setCodeResult(affinity.getCodeResult());
            ticketDetail.setButton1(affinity.getButton1());
            ticketDetail.setButton2(affinity.getButton2());
            ticketDetail.setAlertMessage(affinity.getAlertMessage());
            ticketDetail.setDescriptionResult(affinity.getDescriptionResult());
            // Unity and address are set only when the server sends a unity. The address also needs
            // a server address, and otherwise stays unset.
            if (affinity.getUnity() != null) {
                ticketDetail.setUnity(unityDataMapper.convertUnityFromServer(affinity.getUnity()));
                if (affinity.getUnity().getServerAddress() != null) {
                    ticketDetail.setAddress(affinity.getUnity().getServerAddress().getAddress());
                }
            }
        }
        return ticketDetail;
    }

    /**
     * A null array gives an empty list. Otherwise there is one TicketDetailPayment per element,
     * copied field for field in array order.
     */
    private List<TicketDetailPayment> mapTicketDetailPaymentFromServerTicketPayment(ServerTicketPayment[] item) {
        List<TicketDetailPayment> uiItem = new ArrayList<>();
        if (item != null)
            for (int i = 0; i < item.length; i++) {
                TicketDetailPayment ticketDetailPayment = new TicketDetailPayment();
                ticketDetailPayment.setAmount(item[i].getAmount());
                ticketDetailPayment.setDescription(item[i].getDescription());
                ticketDetailPayment.setlType(item[i].getlType());
                ticketDetailPayment.setPosition(item[i].getPosition());
                ticketDetailPayment.setQuantity(item[i].getQuantity());
                ticketDetailPayment.setReference(item[i].getReference());
                uiItem.add(ticketDetailPayment);
            }
        return uiItem;
    }

    /**
     * Discounts follow the same pattern as payments: a null array gives an empty list, and fields
     * are copied one to one in order.
     */
    private List<TicketDetailDiscount> mapTicketDetailDiscountFromServerTicketDiscount(ServerTicketDiscount[] item) {
        List<TicketDetailDiscount> uiItem = new ArrayList<>();
        if (item != null)
            for (int i = 0; i < item.length; i++) {
                TicketDetailDiscount ticketDetailPayment = new TicketDetailDiscount();
                ticketDetailPayment.setAmount(item[i].getAmount());
                ticketDetailPayment.setDescription(item[i].getDescription());
                ticketDetailPayment.setlType(item[i].getlType());
                ticketDetailPayment.setPosition(item[i].getPosition());
                ticketDetailPayment.setQuantity(item[i].getQuantity());
                ticketDetailPayment.setReference(item[i].getReference());
                uiItem.add(ticketDetailPayment);
            }
        return uiItem;
    }

    /**
     * Each card's fields are copied one to one into a TicketDetailCard, keeping the array order.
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
     * A null array gives an empty list, and each checkline keeps its array position in the result.
     */
    private List<TicketDetailCheckline> mapUITicketDetailChecklineFromTicketDetailCheckline(ServerCheckline[] serverChecklines) {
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
