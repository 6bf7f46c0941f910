/*
 * Packs a card id, an amount and a one-click flag into a recharge payload, sends it for a user,
 * and posts the result as a GeneratePaymentEvent. setData must be called before execute, because
 * execute reads only the stored fields. createData builds a new payload on each run.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.interactors.events.GeneratePaymentEvent;
import com.torravio.valviro.core.server.models.ServerGeneratePayment;
import com.torravio.valviro.core.server.models.ServerRechargeCardData;
import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GenerateUserPaymentInteractor extends Interactor {


    private Bus bus;
    private GenerateUserPaymentRequest request;
    private String userId;
    private String cardNumber;
    private Amount amount;
    private boolean oneClick;

    @Inject
    public GenerateUserPaymentInteractor(Bus bus, GenerateUserPaymentRequest request) {
        this.request = request;
        this.bus = bus;
    }

    /**
     * The cardId argument is stored in cardNumber and later sent as the payload's recipient.
     */
    public void setData(String userId, String cardId, Amount amount, boolean oneClick) {
        this.userId = userId;
        this.cardNumber = cardId;
        this.amount = amount;
        this.oneClick = oneClick;
    }

    @Override
    public void execute() {
        request.setData(userId, createData(cardNumber, amount, oneClick));
        ServerResponse serverResponse = request.execute();

        // The payment data is attached only when the call succeeds and the payload is a
        // ServerGeneratePayment. Any other successful payload, including null since instanceof is
        // false for null, yields the same response-only event as a failure.
        if (serverResponse.isSuccess()) {
            if (serverResponse.getData() instanceof ServerGeneratePayment) {
                bus.post(new GeneratePaymentEvent(serverResponse, (ServerGeneratePayment) serverResponse.getData()));
            } else {
                bus.post(new GeneratePaymentEvent(serverResponse));
            }
        } else {
            bus.post(new GeneratePaymentEvent(serverResponse));
        }
    }

    /**
     * The card id becomes the recipient field. Amount and the one-click flag are copied unchanged.
     */
    private ServerRechargeCardData createData(String cardId, Amount amount, boolean oneClick) {
        ServerRechargeCardData data = new ServerRechargeCardData();
        data.setAmount(amount);
        data.setOneClick(oneClick);
        data.setRecipient(cardId);

        return data;
    }

}
