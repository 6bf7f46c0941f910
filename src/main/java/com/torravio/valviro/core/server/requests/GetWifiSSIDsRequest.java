/*
 * Fetches the Wi-Fi configuration through ApiClient.getWifiConfig, with no parameters. The @Inject
 * constructor lets the object graph build it from an ApiClient and a Bus.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetWifiSSIDsRequest extends ServerRequest
{
	private ApiClient apiClient;

	@Inject
	public GetWifiSSIDsRequest(ApiClient apiClient, Bus bus)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getWifiConfig();
	}
}
