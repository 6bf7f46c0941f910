/*
 * Counts campaigns and EuroVIPS bills for a user and posts the counts in a
 * CountCampaignsEuroVIPSEvent. Callers set the user and any optional brands, location and limit
 * through the setters, then call execute. execute copies these values into the injected request,
 * runs it, and maps a successful response. Any filter still at its default value is not sent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.CountCampaignEuroVIPSData;
import com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper;
import com.torravio.valviro.core.interactors.events.CountCampaignsEuroVIPSEvent;
import com.torravio.valviro.core.server.models.ServerCountCampaignsAndEuroVIPSData;
import com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest;
import com.torravio.valviro.core.server.responses.CountCampaignsEuroVIPSResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class CountCampaignsEuroVIPSInteractor extends Interactor {

    private CountCampaignsEuroVIPSRequest countCampaignsEuroVIPSRequest;
    private Bus bus;
    private String userId;
    /**
     * Integer.MAX_VALUE means no location. The location is sent only when both lat and lon differ
     * from it.
     */
    private int lat = Integer.MAX_VALUE;
    private int lon = Integer.MAX_VALUE;
    private String[] brands;
    /**
     * -1 means no limit. Only positive values are sent, so setLimit(0) sends no limit either.
     */
    private int limit = -1;
    private ServerCountCampaignsEuroVIPSMapper serverCountCampaignsEuroVIPSMapper;

    @Inject
    public CountCampaignsEuroVIPSInteractor(Bus bus, CountCampaignsEuroVIPSRequest countCampaignsEuroVIPSRequest,
            ServerCountCampaignsEuroVIPSMapper serverCountCampaignsEuroVIPSMapper) {
        this.bus = bus;
        this.countCampaignsEuroVIPSRequest = countCampaignsEuroVIPSRequest;
        this.serverCountCampaignsEuroVIPSMapper = serverCountCampaignsEuroVIPSMapper;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLocation(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public void setBrands(String[] brands) {
        this.brands = brands;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void execute() {
        setRequestData();
        sendResponseEvent(countCampaignsEuroVIPSRequest.execute());
    }

    /**
     * These fields are never reset after execute, so filters set for one call also apply to later
     * calls on the same instance.
     */
    private void setRequestData() {
        //user data
        countCampaignsEuroVIPSRequest.setUserId(userId);

        //brands
        if (brands != null && brands.length > 0) {
            // A null or empty brands array is skipped, so no brands are set on the request here.
            countCampaignsEuroVIPSRequest.setBrands(brands);
        }

        //location
        if (lat != Integer.MAX_VALUE && lon != Integer.MAX_VALUE) {
            countCampaignsEuroVIPSRequest.setLocation(lat, lon);
        }

        //limit
        if (limit > 0) {
            countCampaignsEuroVIPSRequest.setLimit(limit);
        }

    }

    private void sendResponseEvent(ServerResponse serverResponse) {
        CountCampaignsEuroVIPSEvent countCampaignsEuroVIPSEvent = new CountCampaignsEuroVIPSEvent(serverResponse);
        if (serverResponse.isSuccess()) {
            // A successful response is cast to CountCampaignsEuroVIPSResponse to read its typed
            // data.
            ServerCountCampaignsAndEuroVIPSData serverData = ((CountCampaignsEuroVIPSResponse)serverResponse).getData();
            CountCampaignEuroVIPSData data = serverCountCampaignsEuroVIPSMapper.mapFromServer(serverData);

            countCampaignsEuroVIPSEvent.setCampaignsCount(data.getCampaignsCount());
            countCampaignsEuroVIPSEvent.setEuroVIPSBillsCount(data.getEuroVIPSBillsCount());
        }
        // Posted in every case. On failure the event's counts are left unset.
        bus.post(countCampaignsEuroVIPSEvent);
    }
}
