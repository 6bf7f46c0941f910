/*
 * Sends a ticket payment to the server and reports the outcome on the Otto bus. Callers set the
 * GUID, the user id and any optional payment parts through the setters, then call execute. execute
 * copies them onto the injected TicketPaymentRequest, runs it and posts a TicketPaymentEvent. The
 * event always carries the raw response. It also carries a mapped ticket detail when the response
 * is a successful GetTicketResponse with data.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.interactors.events.TicketPaymentEvent;
import com.torravio.valviro.core.server.requests.TicketPaymentRequest;
import com.torravio.valviro.core.server.responses.GetTicketResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class TicketPaymentInteractor extends Interactor {

    private TicketPaymentRequest ticketPaymentRequest;
    private Bus bus;
    private ServerGetTicketMapper mapper;
    private String ticketCode;
    private String userId;
    private String promoId;
    private String guid;
    /**
     * Zero means no event; any other value, negative included, is sent as the event id.
     */
    private int event;
    /**
     * This amount and the three below are sent only when greater than zero, so zero or a negative
     * value leaves that part off the request.
     */
    private int prepaidPayment;
    private int employeeFoodPayment;
    private int oneClickAmount;
    private int TGVAmount;
    /**
     * Gates employeeFoodPayment: the food amount reaches the request only while this is true.
     */
    private boolean userAnEmployee;
    private String currentPending;
    /**
     * Sent only when the list is non-null and has at least one element.
     */
    private List<String> selectedEuroVIPSBills;

    @Inject
    public TicketPaymentInteractor(Bus bus, TicketPaymentRequest ticketPaymentRequest, ServerGetTicketMapper mapper) {
        this.bus = bus;
        this.ticketPaymentRequest = ticketPaymentRequest;
        this.mapper = mapper;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public void execute() {
        // The GUID and user id are set on every run, even when null, unlike the optional values
        // that follow.
        ticketPaymentRequest.setGuid(guid);
        ticketPaymentRequest.setUserId(userId);
        if (selectedEuroVIPSBills != null && selectedEuroVIPSBills.size() > 0) {
            ticketPaymentRequest.setEurovipsIds(selectedEuroVIPSBills);
        }
        if (promoId != null) {
            ticketPaymentRequest.setPromoId(promoId);
        }
        if (oneClickAmount > 0) {
            ticketPaymentRequest.setOneClickAmount(oneClickAmount);
        }
        // Both conditions must hold. For example, an amount of 500 with userAnEmployee false is
        // not sent, and neither is an amount of 0 with it true.
        if (userAnEmployee && employeeFoodPayment > 0) {
            ticketPaymentRequest.setEmployeeFoodAmount(employeeFoodPayment);
        }

        if(prepaidPayment > 0){
            ticketPaymentRequest.setPrepaidPaymentAmount(prepaidPayment);
        }

        if (TGVAmount > 0){
            ticketPaymentRequest.setTGVAmount(TGVAmount);
        }

        if (event != 0){
            ticketPaymentRequest.setEvent(event);
        }

        // currentPending is passed through on every run, null included.
        ticketPaymentRequest.setCurrentPending(currentPending);
        ServerResponse response = ticketPaymentRequest.execute();

        // The event is built from the response whatever its outcome, so subscribers receive
        // failures as well and must check the response themselves.
        TicketPaymentEvent payEvent = new TicketPaymentEvent(response);

        // isCorrect checks the type before the cast on the next line, so a response of any other
        // class never reaches the cast.
        if (isCorrect(response)) {
            payEvent.setTicketDetail(mapper.mapTicketDetailFromServer(((GetTicketResponse) response).getData()));
        }

        bus.post(payEvent);
    }

    private boolean isCorrect(ServerResponse response) {
        // A successful GetTicketResponse with null data fails this test, so its event is posted
        // without a ticket detail.
        return response != null && response instanceof GetTicketResponse && response.getData() != null && response.isSuccess();
    }

    public void setEurovips(List<String> bills) {
        selectedEuroVIPSBills = bills;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPrepaidPaymentAmount(int amount) {
        this.prepaidPayment = amount;
    }

    public int getPrepaidPayment() {
        return this.prepaidPayment;
    }

    /**
     * The amount and the employee flag are set together. execute sends the amount only when the
     * flag is true and the amount is positive.
     */
    public void setEmployeeFoodAmount(int amount, boolean userAnEmployee) {
        this.employeeFoodPayment = amount;
        this.userAnEmployee = userAnEmployee;
    }

    public int getEmployeePayment() {
        return this.employeeFoodPayment;
    }

    public void setOneClickAmount(int amount) {
        oneClickAmount = amount;
    }

    public int getOneClickAmount() {
        return oneClickAmount;
    }

    public void setTGVAmount(int amount) {
        TGVAmount = amount;
    }

    public int getTGVAmount() {
        return TGVAmount;
    }

    public String getCurrentPending() {
        return currentPending;
    }

    public void setCurrentPending(String currentPending) {
        this.currentPending = currentPending;
    }

    public void setEvent(int idEvent) {
        this.event = idEvent;
    }

    public int getEvent() {
        return event;
    }
}
