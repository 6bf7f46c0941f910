/*
 * Loads a dishes menu for a menu id, choosing between two ApiClient calls by brand. setMenuId and
 * setBrandCode only store values, which are read when performRequest delegates to
 * doPerformRequest. That method maps the stored code through BrandCodes.fromCode and switches on
 * the result.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.BrandCodes;
import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

/**
 * Fetches a dishes menu, choosing the API call from the brand code set with setBrandCode.
 */
public class GetUnityOrderDishesMenuRequest extends ServerRequest
{
	private String menuId;
	private String brandCode;

	private ApiClient apiClient;

	public GetUnityOrderDishesMenuRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	public void setMenuId(String menuId)
	{
		this.menuId = menuId;
	}

	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}

	@Override
	protected ServerResponse performRequest()
	{
		return doPerformRequest();
	}

	private ServerResponse doPerformRequest()
	{
		BrandCodes brand = BrandCodes.fromCode(brandCode);
		// The Portugal and Spain Starbucks brands share getStarbucksDishesMenu. Every other brand
		// value falls through to the generic getDishesMenu with the same menu id.
		switch (brand)
		{
			case STARBUCKS_PORTUGAL:
			case STARBUCKS_SPAIN:
				return apiClient.getStarbucksDishesMenu(menuId);
			default:
				return apiClient.getDishesMenu(menuId);
		}
	}
}
