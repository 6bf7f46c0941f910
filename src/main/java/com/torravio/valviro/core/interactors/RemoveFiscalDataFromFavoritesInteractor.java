/*
 * Removes one favourite fiscal-data entry for a user on the server and announces the result on the
 * Otto bus. Callers must call setData before execute, because execute reads both the user id and
 * the entry's identifier. The posted event carries that identifier, so subscribers can match a
 * response to the entry it concerns.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.interactors.events.RemoveFiscalDataFromFavoriteEvent;
import com.torravio.valviro.core.server.models.RemoveFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RemoveFiscalDataFromFavoritesInteractor extends Interactor {

	private RemoveFiscalDataFromFavoriteRequest request;
	private String userId;
	private FavouriteFiscalData favouriteFiscalData;
	private Bus bus;

	@Inject public RemoveFiscalDataFromFavoritesInteractor(Bus bus, RemoveFiscalDataFromFavoriteRequest request) {
		this.request = request;
		this.bus = bus;
	}

	/**
	 * Values stay until replaced, so the same instance can be reused for another removal by
	 * calling setData again.
	 */
	public void setData(String userId, FavouriteFiscalData favouriteFiscalData) {
		this.userId = userId;
		this.favouriteFiscalData = favouriteFiscalData;
	}

	@Override public void execute() {
		request.setUserId(userId);
		// If setData was never called, favouriteFiscalData is null and this line throws before any
		// request is sent.
		request.setData(new RemoveFiscalDataToFavoriteData(favouriteFiscalData.getIdentifier()));
		final ServerResponse response = request.execute();
		// The event is posted unconditionally once execute returns, on the thread that ran
		// execute, regardless of what the response reports.
		bus.post(new RemoveFiscalDataFromFavoriteEvent(response,favouriteFiscalData.getIdentifier()));
	}

}
