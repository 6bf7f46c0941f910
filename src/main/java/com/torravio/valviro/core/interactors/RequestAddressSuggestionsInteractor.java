/*
 * Looks up address suggestions for a free-text query near a location and posts them on the bus.
 * setLocation and setQuery must both be called before execute. A null location makes execute
 * throw, while a null query is passed through to the suggester.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Address;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.domain.common.AddressSuggester;
import com.torravio.valviro.core.interactors.events.AddressSuggestionsEvent;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class RequestAddressSuggestionsInteractor extends Interactor {

	private AddressSuggester addressSuggester;
	private Location location;
	private String query;
	private Bus bus;

	@Inject public RequestAddressSuggestionsInteractor(Bus bus, AddressSuggester addressSuggester) {
		this.addressSuggester = addressSuggester;
		this.bus = bus;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	@Override public void execute() {
		final List<Address> addresses = addressSuggester.findSuggestions(location.getLatitude(), location.getLongitude(), query);
		// Success is derived from whether the suggester returned a list at all. A null result
		// becomes a failed event with null addresses, while an empty list still counts as success.
		bus.post(new AddressSuggestionsEvent(addresses != null, addresses));
	}

}
