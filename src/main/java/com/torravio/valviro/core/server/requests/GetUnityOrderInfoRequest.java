/*
 * Fetches order information for one unity. It passes the hash id stored with setUnityIdHash to
 * ApiClient.getUnityOrderInfo when the ServerRequest base runs performRequest, and the id stays
 * null unless set.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetUnityOrderInfoRequest extends ServerRequest
{
	private String unityIdHash;

	private ApiClient apiClient;

	public GetUnityOrderInfoRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getUnityOrderInfo(unityIdHash);
	}

	public void setUnityIdHash(String unityIdHash)
	{
		this.unityIdHash = unityIdHash;
	}
}
