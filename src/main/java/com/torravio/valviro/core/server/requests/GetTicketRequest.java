/*
 * Builds a ticket payload from the values stored by the setters and sends it for one user. When
 * the ServerRequest base runs performRequest, the ticket code and guid go into a new
 * GetTicketData. The optional ids, promo and amount are added only when set, and the
 * ApiClient.getTicket response is returned unchanged.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.GetTicketData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class GetTicketRequest extends ServerRequest
{
	private String userId;
	private String guid;
	private String ticketCode;
	private List<String> eurovipsIds;
	private String promoId;
	/**
	 * Zero means no amount. Any nonzero value is sent as its decimal string, so 3 becomes "3".
	 */
	private int foodTicket = 0;

	private ApiClient apiClient;

	public GetTicketRequest(Bus bus, ApiClient apiClient)
	{
		super(bus);
		this.apiClient = apiClient;
	}

	@Override
	protected ServerResponse performRequest()
	{
		GetTicketData ticketData = new GetTicketData(ticketCode, guid);

		// A null or empty list leaves the EuroVips ids off the payload instead of sending an empty
		// array.
		if(eurovipsIds !=null && eurovipsIds.size()>0) {
			ticketData.setEuroVipsId(eurovipsIds.toArray(new String[]{}));
		}

		if(promoId != null)
		{
			ticketData.setPromoId(promoId);
		}

		if(foodTicket != 0)
		{
			ticketData.setAmountEmployed(String.valueOf(foodTicket));
		}

		return apiClient.getTicket(userId, ticketData);
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public void setTicketCode(String ticketCode)
	{
		this.ticketCode = ticketCode;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setEurovipsIds(List<String> eurovipsIds) {
		this.eurovipsIds = eurovipsIds;
	}

	public void setPromoId(String promoId) {
		this.promoId = promoId;
	}

	public void setFoodTicket(int foodTicket) {
		this.foodTicket = foodTicket;
	}

	public int getFoodTicket() 	{
		return foodTicket;
	}
}
