/*
 * Adds a search position to the inherited promo request. performRequest adds the brand filters,
 * adds the all-countries filter when isAllCountries holds, and writes lat and lon into the
 * inherited queryParameters before calling getPromos. Coordinates must be stored through setData
 * or setCoordinates beforehand.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LoadCampaignNearYouRequest extends LoadPromosRequest
{
	private static final String LAT_SOL = "40.416667";
	private static final String LON_SOL = "-3.703883";

	private Coordinates coordinates;

	@Inject
	public LoadCampaignNearYouRequest(ApiClient client, Bus bus)
	{
		super(client, bus);
	}

	public void setData(String userId, Coordinates coordinates)
	{
		this.coordinates = coordinates;
		this.userId = userId;
	}

	public void setCoordinates(Coordinates coordinates)
	{
		this.coordinates = coordinates;
	}

	@Override
	protected ServerResponse performRequest()
	{
		addBrandFilterParameters();

		if (isAllCountries())
		{
			addAllCountriesFilter();
		}

		Double lat = null, lon = null;

		lat = coordinates.getLatitude();
		lon = coordinates.getLongitude();

		// (0, 0) counts as no position and is replaced by the fixed fallback strings, so (0.0,
		// 0.0) sends "40.416667" and "-3.703883". (41.5, 2.0) sends "41.5" and "2.0".
		if (coordinates.getLatitude() == 0 && coordinates.getLongitude() == 0)
		{
			queryParameters.put("lat", LAT_SOL);
			queryParameters.put("lon", LON_SOL);
		}
		else
		{
			queryParameters.put("lat", Double.toString(lat));
			queryParameters.put("lon", Double.toString(lon));
		}

		return getPromos();
	}
}
