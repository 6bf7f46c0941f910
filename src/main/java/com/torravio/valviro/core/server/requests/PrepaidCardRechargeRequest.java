/*
 * Sets a prepaid card's charge through ApiClient as a ServerRequest, using a card number and an
 * amount given by two separate setters.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PrepaidCardRechargeRequest extends ServerRequest {

    private String cardNumber;
    /**
     * A primitive float, so an unset charge is 0.0f rather than null and is sent as such;
     * cardNumber stays null if never set.
     */
    private float charge;
    private ApiClient apiClient;

    @Inject
    public PrepaidCardRechargeRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        this.apiClient = apiClient;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCharge(float charge){
        this.charge = charge;
    }

    @Override
    protected ServerResponse performRequest() {

        return  apiClient.setPrepaidCardCharge(cardNumber, charge);
    }
}
