/*
 * Fetches the campaigns of one unity by passing the hash id and the country stored by the setters
 * to ApiClient.getUnityCampaigns when the ServerRequest base runs performRequest. Either value
 * stays null if its setter was never called.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

public class GetUnityCampaignsRequest extends ServerRequest
{
	private String unityIdHash;
	private String countryUnity;

	private ApiClient apiClient;

	public GetUnityCampaignsRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return apiClient.getUnityCampaigns(unityIdHash, countryUnity);
	}

	public void setUnityIdHash(String unityIdHash)
	{
		this.unityIdHash = unityIdHash;
	}

	public void setCountryUnity(String countryUnity) {
		this.countryUnity = countryUnity;
	}
}
