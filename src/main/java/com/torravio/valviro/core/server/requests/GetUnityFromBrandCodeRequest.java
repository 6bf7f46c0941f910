/*
 * Looks up a unity by brand code. performRequest passes the code stored by setBrandCode to
 * ApiClient.getUnityFromBrandCode and returns its response. The API client is fixed at
 * construction.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetUnityFromBrandCodeRequest extends ServerRequest
{
	private String brandCode;
	private final ApiClient apiClient;

	public GetUnityFromBrandCodeRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getUnityFromBrandCode(brandCode);
	}

	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
}
