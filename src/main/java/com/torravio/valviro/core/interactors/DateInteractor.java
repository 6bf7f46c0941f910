/*
 * Requests a date from the server and posts a DateEvent. The event carries the response data only
 * when the response is successful.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.DateEvent;
import com.torravio.valviro.core.server.requests.DateRequest;
import com.torravio.valviro.core.server.responses.DateResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class DateInteractor extends Interactor {

    private final Bus mBus;
    private final DateRequest mDateRequest;

    public DateInteractor(Bus bus, DateRequest dateRequest) {
        mBus = bus;
        mDateRequest = dateRequest;
    }

    @Override
    public void execute() {
        ServerResponse dateResponse = mDateRequest.execute();
        if (dateResponse.isSuccess()) {
            // A successful response is cast to DateResponse, so a successful response of any other
            // type would throw here.
            DateResponse dateObject = (DateResponse) dateResponse;
            mBus.post(new DateEvent(dateResponse, dateObject.getData()));
        } else {
            // The failure event carries only the response, so subscribers must check it before
            // reading a date.
            mBus.post(new DateEvent(dateResponse));
        }

    }
}
