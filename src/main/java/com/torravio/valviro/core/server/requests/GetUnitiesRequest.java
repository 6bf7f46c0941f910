/*
 * Turns the position, radius and filters stored on this request into a map of string query options
 * and passes it to ApiClient.getUnities. Callers fill the fields through init and the setters
 * before the ServerRequest base runs performRequest, and prepareOptions reads them on each run.
 * Outside nearest mode the run also clears the limit field, so a limit set earlier only reaches
 * the server in nearest mode.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

public class GetUnitiesRequest extends ServerRequest
{
	/**
	 * Fallback coordinate strings, sent only when latitude and longitude are both exactly 0.
	 */
	private static final String LAT_SOL = "40.416667";
	private static final String LON_SOL = "-3.703883";

	private double latitude;
	private double longitude;
	private float radius;
	/**
	 * -1 means no limit. Only values above 0 are sent.
	 */
	private int limit = -1;
	private String campaignId;
	private String text;

	private boolean nearest;

	private String brandFilters;
	private String serviceFilters;

	private ApiClient apiClient;

	public GetUnitiesRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		Map<String, String> options = prepareOptions();
		return apiClient.getUnities(options);
	}

	private Map<String, String> prepareOptions()
	{
		HashMap<String, String> options = new HashMap<String, String>();

		// (0, 0) counts as no position, so init(0, 0, 5f, null) sends lat "40.416667" and lon
		// "-3.703883". A position with only one zero coordinate is sent as given.
		if ( (latitude == 0) && (longitude == 0) )
		{
			options.put("lat", LAT_SOL);
			options.put("lon", LON_SOL);
		}
		else
		{
			options.put("lat", String.valueOf(latitude));
			options.put("lon", String.valueOf(longitude));
		}

		// The radius is sent only outside nearest mode. resetLimit runs before the limit check
		// below, so no "limit" key is sent here, and the field stays at -1 for later runs of this
		// object.
		if (!nearest)
		{
			options.put("radius", String.valueOf(radius));
			resetLimit();
		}

		// Put on every run, as "1" in nearest mode and "0" otherwise.
		options.put("addNearest", String.valueOf(nearest ? 1 : 0));

		if (!TextUtils.isEmpty(campaignId))
		{
			options.put("campaign", campaignId);
		}

		if (limit > 0)
		{
			options.put("limit", String.valueOf(limit));
		}

		if (!TextUtils.isEmpty(text))
		{
			options.put("text", text);
		}

		if (!TextUtils.isEmpty(brandFilters))
		{
			options.put("brands", brandFilters);
		}

		if (!TextUtils.isEmpty(serviceFilters))
		{
			options.put("services", serviceFilters);
		}

		return options;
	}

	private void resetLimit()
	{
		limit = -1;
	}

	public void init(double latitude, double longitude, float radius, String text)
	{
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.text = text;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void setBrandFilters(String brandFilters)
	{
		this.brandFilters = brandFilters;
	}

	public void setServiceFilters(String serviceFilters)
	{
		this.serviceFilters = serviceFilters;
	}

	public void setCampaignId(String campaignId)
	{
		this.campaignId = campaignId;
	}

	public String getCampaignId()
	{
		return campaignId;
	}

	public void setNearest(boolean nearest)
	{
		this.nearest = nearest;
	}
}
