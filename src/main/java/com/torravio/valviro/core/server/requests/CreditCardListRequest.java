/*
 * Request that lists a user's credit cards by passing the user id to ApiClient.getCreditCardList;
 * the id is null unless setUserId is called before the request runs.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class CreditCardListRequest extends ServerRequest {
	private ApiClient apiClient;
	private String userId;

	@Inject
	public CreditCardListRequest(ApiClient apiClient, Bus bus) {
		super(bus);
		this.apiClient = apiClient;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	protected ServerResponse performRequest() {
		return apiClient.getCreditCardList(userId);
	}

}
