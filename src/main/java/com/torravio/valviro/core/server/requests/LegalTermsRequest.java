/*
 * Fetches the legal terms through ApiClient.getLegalTerms, with no parameters. The @Inject
 * constructor lets the object graph supply the ApiClient and the Bus handed to ServerRequest.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LegalTermsRequest extends ServerRequest
{
	private ApiClient apiClient;

	@Inject
	public LegalTermsRequest(ApiClient apiClient, Bus bus)
	{
		super(bus);

		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getLegalTerms();
	}
}
