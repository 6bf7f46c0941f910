/*
 * Sends a one-click payment request for a user and a stored card alias, then reports the outcome
 * on the bus as a GeneratePaymentEvent. Callers set the user id through setData and the alias
 * through setCreditCardAliasData, then call execute. The fields keep their values between runs,
 * and any value never set is passed to the request as null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.GeneratePaymentEvent;
import com.torravio.valviro.core.server.models.CreditCardAliasData;
import com.torravio.valviro.core.server.models.ServerGeneratePayment;
import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GenerateOneClickPaymentInteractor extends Interactor {


    private GenerateOneClickPaymentRequest request;
    private Bus bus;
    private CreditCardAliasData creditCardAliasData;
    private String userId;

    @Inject
    public GenerateOneClickPaymentInteractor(Bus bus, GenerateOneClickPaymentRequest request) {
        this.request = request;
        this.bus = bus;
    }


    public void setData(String userId){
        this.userId = userId;
    }

    public void setCreditCardAliasData(CreditCardAliasData creditCardAliasData) {
        this.creditCardAliasData = creditCardAliasData;
    }

    @Override
    public void execute() {
        // Both values are copied into the shared request on every run, so a repeated execute sends
        // whatever was set most recently.
        request.setData(this.userId);
        request.setCreditCardAliasData(creditCardAliasData);
        ServerResponse serverResponse = request.execute();
        // On success the payload is cast to ServerGeneratePayment without a check, so a payload of
        // another type throws ClassCastException. On failure the event carries only the response.
        if(serverResponse.isSuccess()){
            //noinspection unchecked
            bus.post(new GeneratePaymentEvent(serverResponse, (ServerGeneratePayment) serverResponse.getData()));
        }else{
            bus.post(new GeneratePaymentEvent(serverResponse));
        }

    }

}
