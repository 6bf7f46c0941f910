/*
 * Request that counts campaigns for a user, sending ApiClient.getCountCampaignsEuroVIPS the user
 * id and a map of query parameters. The setters write into one map that lives as long as the
 * request, and a later call to the same setter overwrites its keys. A parameter is sent only if
 * its setter has been called; the user id is null until setUserId runs.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.HashMap;

import javax.inject.Inject;

public class CountCampaignsEuroVIPSRequest extends ServerRequest {

    protected String userId;
    protected ApiClient apiClient;
    /**
     * One map per request, passed as is to ApiClient on every performRequest call.
     */
    private final HashMap<String, String> queryParameters;

    @Inject
    public CountCampaignsEuroVIPSRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
        this.queryParameters = new HashMap<>();
    }

    //---------------------------------------------------------------------------------------------
    // Public methods
    //---------------------------------------------------------------------------------------------

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stored as decimal strings under "lat" and "lon"; for example latitude 40 and longitude -3
     * give "40" and "-3".
     */
    public void setLocation(int latitude, int longitude) {
        queryParameters.put("lat", Integer.toString(latitude));
        queryParameters.put("lon", Integer.toString(longitude));
    }

    public void setBrands(String[] brands) {
        // A null or empty array changes nothing, so brands and allCountries from an earlier call
        // stay in the map.
        if (brands != null && brands.length > 0) {
            String filters = generateBrandFilters(brands);
            queryParameters.put("brands", filters);

            // Set only when a brand filter is present; clearing brands does not remove it.
            queryParameters.put("allCountries", "1");
        }
    }

    public void setLimit(int limit) {
        queryParameters.put("limit", Integer.toString(limit));
    }

    //---------------------------------------------------------------------------------------------
    // Private methods
    //---------------------------------------------------------------------------------------------

    private String generateBrandFilters(String[] brands) {
        String brandsList = "";
        for (String brand : brands) {
            brandsList = brandsList + brand + ",";
        }
        // Guards the trim: an empty array leaves an empty string, and substring with end -1 would
        // throw.
        if (brandsList.length() > 0) {
            brandsList = brandsList.substring(0, brandsList.length() - 1);
        }
        return brandsList;
    }

    //---------------------------------------------------------------------------------------------
    // Overrides
    //---------------------------------------------------------------------------------------------

    @Override
    protected ServerResponse performRequest() {
        return apiClient.getCountCampaignsEuroVIPS(userId, queryParameters);
    }
}
