/*
 * Removes a saved recharge card number from a user's favourites on the server and posts the
 * outcome on the bus. setData must run before execute. The posted event carries only the response,
 * not the card number, so subscribers cannot tell from the event which card was removed.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.RemoveRechargeFromFavoriteEvent;
import com.torravio.valviro.core.server.models.RemoveRechargeToFavoriteData;
import com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RemoveRechargeFromFavoritesInteractor extends Interactor {

	private RemoveRechargeToFavoriteRequest request;
	private String userId;
	private String cardNumber;
	private Bus bus;

	@Inject public RemoveRechargeFromFavoritesInteractor(Bus bus, RemoveRechargeToFavoriteRequest request) {
		this.request = request;
		this.bus = bus;

	}

	/**
	 * Stored until replaced, so repeated execute calls resend the same removal.
	 */
	public void setData(String userId, String cardNumber) {
		this.userId = userId;
		this.cardNumber = cardNumber;
	}

	@Override public void execute() {
		request.setUserId(userId);
		// Both request setters are called on every execute, so values from an earlier run are
		// overwritten before sending.
		request.setData(new RemoveRechargeToFavoriteData(cardNumber));
		final ServerResponse response = request.execute();
		// Posted whatever the response holds, on the thread that ran execute.
		bus.post(new RemoveRechargeFromFavoriteEvent(response));
	}

}
