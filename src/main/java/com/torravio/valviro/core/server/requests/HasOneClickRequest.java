/*
 * Calls ApiClient.getHasOneClick for the user id stored with setData. setData must run before the
 * ServerRequest base calls performRequest, or null is sent.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class HasOneClickRequest extends ServerRequest
{
	private String userId;
	private ApiClient apiClient;

	@Inject
	public HasOneClickRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);

		this.apiClient = apiClient;
	}

	public void setData(String userId)
	{
		this.userId = userId;
	}


	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getHasOneClick(userId);
	}
}
