/*
 * Event wrapping the response of the PayPal nonce call and exposing that response's data payload
 * as the result.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.AddNoncePaypalTokenResponse;
import com.torravio.valviro.core.server.responses.ServerAddNoncePaypalToken;

public class AddNoncePaypalTokenEvent extends ServerEvent{

    /**
     * Stays null until the constructor assigns the response's data.
     */
    private ServerAddNoncePaypalToken result = null;

    public ServerAddNoncePaypalToken getResult() {
        return result;
    }

    public AddNoncePaypalTokenEvent(AddNoncePaypalTokenResponse response) {
        super(response);
        result = response.getData();
    }
}
