/*
 * Request that removes an authorization for a card by passing the user id and card number to
 * ApiClient.deleteAuthorized. It has no @Inject constructor, and both values are null until their
 * setters are called.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class DeleteAuthorizedRequest extends ServerRequest {

	private ApiClient apiClient;
	private Bus bus;
	private String cardNumber;
	private String userId;

	public DeleteAuthorizedRequest(ApiClient apiClient, Bus bus) {
		super(bus);
		this.apiClient = apiClient;
		this.bus = bus;
	}

	@Override
	protected ServerResponse performRequest() {
		return apiClient.deleteAuthorized(userId, cardNumber);
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
