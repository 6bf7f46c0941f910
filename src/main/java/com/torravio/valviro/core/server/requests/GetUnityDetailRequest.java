/*
 * Fetches one unity's details. performRequest hands the id stored by setUnityId to
 * ApiClient.getUnityDetail, so setUnityId must be called first or null is passed.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetUnityDetailRequest extends ServerRequest
{
	private String unityId;

	private ApiClient apiClient;

	public GetUnityDetailRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getUnityDetail(unityId);
	}

	public void setUnityId(String unityId)
	{
		this.unityId = unityId;
	}
}
