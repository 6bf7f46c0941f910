/*
 * Turns server campaign arrays into domain CampaignData and PromoCampaign objects. mapFromServer
 * maps each entry and drops entries without a ticket code. It folds entries judged to be the same
 * campaign into the first one kept, lowering that entry's distance to the smallest seen. Promo
 * campaigns carry start and end dates parsed by DateUtils, the brand or unity code passed in, and,
 * within CampaignData, their locations as Coordinates.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.PromoCampaign;
import com.torravio.valviro.core.server.models.ServerCampaignData;
import com.torravio.valviro.core.server.models.ServerCoordinates;
import com.torravio.valviro.core.server.models.ServerPromoCampaign;
import com.torravio.valviro.core.server.models.ServerUnityCampaign;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerCampaignMapper {

    public List<CampaignData> mapFromServer(ServerCampaignData[] campaignsFromServer) {
        return makeCampaignClusters(campaignsFromServer);
    }

    /**
     * Kept campaigns follow the order of the server array. The duplicate check runs before the
     * ticket-code check. An entry without a ticket code can therefore still lower the distance of
     * a matching kept entry, even though it is discarded itself.
     */
    private List<CampaignData> makeCampaignClusters(ServerCampaignData[] campaignsFromServer) {
        List<CampaignData> campaigns = new ArrayList<>(campaignsFromServer.length);
        for (ServerCampaignData campaignFromServer : campaignsFromServer) {
            CampaignData campaignData = mapCampaignDataFromServer(campaignFromServer);
            if (!checkForDuplicates(campaigns, campaignData) && !TextUtils.isEmpty(campaignData.getTicketCode())) {
                campaigns.add(campaignData);
            }
        }
        return campaigns;
    }

    /**
     * Scans the whole list without stopping at the first match, because compareCampaigns updates
     * the distance of every matching kept entry.
     */
    private boolean checkForDuplicates(List<CampaignData> campaignsData, CampaignData campaignData) {
        boolean areEqualCampaign = false;
        for (CampaignData itemCampaignData : campaignsData) {
            if (compareCampaigns(campaignData, itemCampaignData)) {
                areEqualCampaign = true;
            }
        }
        return areEqualCampaign;
    }

    /**
     * Here campaignCode holds the kept item's code and itemCampaignCode the new campaign's code.
     * If the kept code is empty, any new campaign matches; otherwise codes are compared ignoring
     * case. Example: kept code SPRING and new code spring match. Once an entry with an empty code
     * is kept, every later entry counts as its duplicate.
     */
    private boolean compareCampaigns(CampaignData campaignData, CampaignData itemCampaignData) {
        String campaignCode = itemCampaignData.getPromoCampaign().getCampaignCode();
        String itemCampaignCode = campaignData.getPromoCampaign().getCampaignCode();
        boolean areEqualCampaign;
        if (!TextUtils.isEmpty(campaignCode)) {
            if (campaignCode.equalsIgnoreCase(itemCampaignCode)) {
                areEqualCampaign = true;
            } else {
                areEqualCampaign = false;
            }
        } else {
            areEqualCampaign = true;
        }

        if (areEqualCampaign) {
            useMinorDistance(campaignData, itemCampaignData);
        }
        return areEqualCampaign;
    }

    /**
     * Moves the new campaign's distance onto the kept one only when it is strictly smaller. A kept
     * distance of 5.0 and a new distance of 3.2 leave 3.2 on the kept entry; equal distances
     * change nothing.
     */
    private void useMinorDistance(CampaignData campaignData, CampaignData itemCampaignData) {
        double currentDistance = campaignData.getDistance();
        double itemDistance = itemCampaignData.getDistance();
        if (currentDistance < itemDistance) {
            itemCampaignData.setDistance(currentDistance);
        }
    }

    /**
     * Expects a non-null nested campaign and locations array from the server, since both are
     * dereferenced. Terms are read from the nested campaign and stored both here and inside the
     * PromoCampaign.
     */
    private CampaignData mapCampaignDataFromServer(ServerCampaignData campaignFromServer) {
       CampaignData campaignData = new CampaignData();
       campaignData.setTicketCode(campaignFromServer.getTicketCode());
       campaignData.setBrand(campaignFromServer.getBrand());
       campaignData.setDistance(campaignFromServer.getDistance());
       campaignData.setPromoCampaign(mapPromoCampaignFromServer(campaignFromServer.getBrand(), campaignFromServer.getCampaign()));
       campaignData.setLocations(mapPromoCampaignLocationsFromServer(campaignFromServer.getLocations()));
       campaignData.setTerms(campaignFromServer.getCampaign().getTerms());
       return campaignData;
    }

    /**
     * The start and end date objects must be non-null, because their getDate strings are parsed by
     * DateUtils.getDateFromServerString. The brand argument becomes the campaign's brand, not any
     * value from the server campaign.
     */
    public PromoCampaign mapPromoCampaignFromServer(String brand,
                                                    ServerPromoCampaign serverCampaignFromServer) {
        PromoCampaign campaign = new PromoCampaign();
        campaign.setId(serverCampaignFromServer.getId());
        campaign.setActive(serverCampaignFromServer.isActive());
        campaign.setDescription(serverCampaignFromServer.getDescription());
        campaign.setTeaser(serverCampaignFromServer.getTeaser());
        campaign.setEndDate(DateUtils.getDateFromServerString(serverCampaignFromServer.getEndDate().getDate()));
        campaign.setStartDate(DateUtils.getDateFromServerString(serverCampaignFromServer.getStartDate().getDate()));
        campaign.setPicture(serverCampaignFromServer.getPicture());
        campaign.setPreview(serverCampaignFromServer.getPreview());
        campaign.setTitle(serverCampaignFromServer.getTitle());
        campaign.setBrand(brand);
        campaign.setTerms(serverCampaignFromServer.getTerms());
        campaign.setCampaignCode(serverCampaignFromServer.getCampaignCode());
        return campaign;
    }

    private Coordinates[] mapPromoCampaignLocationsFromServer(ServerCoordinates[] serverCoordinates) {

        // The output array keeps the input's length and order. Input elements must be non-null,
        // since each one is dereferenced.
        Coordinates[] coordinates = new Coordinates[serverCoordinates.length];
        for (int i = 0; i < serverCoordinates.length; i++) {
            coordinates[i] = mapPromoCampaignCoordinateFromServer(serverCoordinates[i]);
        }
        return coordinates;
    }

    private Coordinates mapPromoCampaignCoordinateFromServer(ServerCoordinates serverCoordinates) {
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(serverCoordinates.getLatitude());
        coordinates.setLongitude(serverCoordinates.getLongitude());
        coordinates.setIdHash(serverCoordinates.getIdHash());
        return coordinates;
    }

    /**
     * The unity code is stored in each PromoCampaign's brand field. Unlike mapFromServer, this
     * method does no deduplication or filtering. The list is presized to the array length.
     */
    public List<PromoCampaign> mapPromoCampaignsFromServer(String unityCode, ServerUnityCampaign campaignsFromServer) {
        List<PromoCampaign> campaigns = new ArrayList<>(campaignsFromServer.getCampaignsArray().length);

        for (ServerPromoCampaign itemCampaignData : campaignsFromServer.getCampaignsArray()) {
            campaigns.add(mapPromoCampaignFromServer(unityCode, itemCampaignData));
        }
        return campaigns;
    }

}
