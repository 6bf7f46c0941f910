/*
 * Declares a lookup that returns candidate addresses near a latitude and longitude pair.
 */
package com.torravio.valviro.core.domain.common;

import com.torravio.valviro.core.data.Address;

import java.util.List;

public interface AddressSuggester {

    List<Address> findSuggestions(double latitude, double longitude, String maxResults);

}
