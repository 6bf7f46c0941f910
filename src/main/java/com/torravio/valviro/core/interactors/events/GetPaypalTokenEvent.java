/*
 * Event for the PayPal token request, with one constructor per response kind: an error response
 * leaves token null, while a token response stores its data payload.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.ServerPaypalToken;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.GetPaypalTokenResponse;

public class GetPaypalTokenEvent extends ServerEvent {

    private ServerPaypalToken token = null;


    public ServerPaypalToken getToken() {
        return token;
    }

    public GetPaypalTokenEvent(ErrorResponse response) {
        super(response);
    }

    public GetPaypalTokenEvent(GetPaypalTokenResponse response) {
        super(response);
        token = response.getData();
    }


}
