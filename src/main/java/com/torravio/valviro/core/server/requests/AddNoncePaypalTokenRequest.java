/*
 * Registers a token and nonce pair for a user. Setters store the user id, token and nonce, and
 * performRequest wraps the token and nonce in AddNoncePaypalTokenData and sends it with the user
 * id via ApiClient.addNonce.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.AddNoncePaypalTokenData;
import com.torravio.valviro.core.server.responses.AddNoncePaypalTokenResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddNoncePaypalTokenRequest extends ServerRequest {

    private ApiClient apiClient;
    private String userId;

    /**
     * Both token and nonce are read only when the request runs, so the order in which their
     * setters are called does not matter.
     */
    private String token;
    private String nonce;

    @Inject
    public AddNoncePaypalTokenRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declares the narrower AddNoncePaypalTokenResponse return type, so callers holding this class
     * get the specific response without a cast.
     */
    @Override
    protected AddNoncePaypalTokenResponse performRequest() {
        // A new data object is built on every run from the current token and nonce values.
        return apiClient.addNonce(userId, new AddNoncePaypalTokenData(token, nonce));
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
