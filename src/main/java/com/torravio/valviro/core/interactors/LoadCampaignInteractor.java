/*
 * Runs one campaign load: it configures and executes the injected promos request, maps the server
 * data into CampaignData and keeps it in remoteCampaigns. When no limit is set, it merges that
 * list into the locally persisted campaigns and saves the result. It then posts a
 * LoadCampaignsEvent on the Otto bus. The setters only store fields that configureRequest copies
 * onto the request inside execute, so they must be called before execute. Subclasses reuse
 * configureRequest, containsCampaign, mapCampaigns and the shared request, bus and persister.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.events.LoadCampaignsEvent;
import com.torravio.valviro.core.server.models.ServerCampaignData;
import com.torravio.valviro.core.server.requests.LoadPromosRequest;
import com.torravio.valviro.core.server.responses.LoadCampaignResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoadCampaignInteractor extends Interactor {

    private final SessionManager sessionManager;
    /**
     * Starts empty so that generateBrandFilters yields an empty string when setBrandFilters is
     * never called.
     */
    private List<String> brandFilters = new ArrayList<>();
    protected CampaignPersister campaignPersister;
    protected ServerCampaignMapper campaignMapper;
    private LoadPromosRequest loadPromosRequest;
    private Bus bus;
    private String userId;
    /**
     * The default of 0, or any negative value, means no limit, and that is what enables the local
     * merge in execute.
     */
    private int limit;
    /**
     * Copied onto the request on every configureRequest call; it stays true unless setAllCountries
     * changes it.
     */
    private boolean allCountries = true;
    //Response cache
    private List<CampaignData> remoteCampaigns;
    private String countryUnity;
    /**
     * A non-empty value marks the posted event as a filter operation.
     */
    protected String filter;

    @Inject
    public LoadCampaignInteractor(Bus bus, LoadPromosRequest loadPromosRequest, ServerCampaignMapper campaignMapper, CampaignPersister campaignPersister, SessionManager sessionManager) {
        this.bus = bus;
        this.loadPromosRequest = loadPromosRequest;
        this.campaignMapper = campaignMapper;
        this.campaignPersister = campaignPersister;
        this.sessionManager = sessionManager;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBrandFilters(List<String> brandFilters) {
        this.brandFilters = brandFilters;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCountryUnity(String countryUnity) {
        this.countryUnity = countryUnity;
    }

    @Override
    public void execute() {
        ServerResponse loadCampaignResponse = fetchResponse();

        // Must run before the merge, because mergeLocalAndRemoteData reads remoteCampaigns rather
        // than taking a parameter.
        remoteCampaigns = getCampaignDataFromResponse(loadCampaignResponse);

        // With limit 0 on this base class the merge runs; with limit 20, or on the near-you
        // subclass, it is skipped.
        if (needsToCompareWithLocalCampaigns()) {
            //Compare with local data
            List<CampaignData> dataList = campaignPersister.loadPromos();

            List<CampaignData> mergedData = mergeLocalAndRemoteData(dataList);

            campaignPersister.savePromos(mergedData);
        }

        // Posted even when the response carried no data; in that case the event's campaign list is
        // null.
        sendResponseEvent(loadCampaignResponse);
    }

    protected ServerResponse fetchResponse() {
        // Copies the current field values onto the request before it is executed.
        configureRequest();
        return loadPromosRequest.execute();
    }

    protected void configureRequest() {
        loadPromosRequest.setLoggedUser(sessionManager.isLogged());
        // A null userId leaves whatever user id the request already holds unchanged.
        if (userId != null) {
            loadPromosRequest.setUserId(userId);
        }
        loadPromosRequest.setCountryUnity(countryUnity);
        loadPromosRequest.setBrandFilters(generateBrandFilters(brandFilters));
        loadPromosRequest.setLimit(limit);
        loadPromosRequest.setAllCountries(allCountries);
    }

    /**
     * Returns null when the response data is null or the response is not a LoadCampaignResponse.
     */
    private List<CampaignData> getCampaignDataFromResponse(ServerResponse loadCampaignResponse) {
        List<CampaignData> campaignDatas = null;
        if (loadCampaignResponse.getData() != null) {

            if (loadCampaignResponse instanceof LoadCampaignResponse) {
                LoadCampaignResponse loadCampaignResponseObj = (LoadCampaignResponse) loadCampaignResponse;
                ServerCampaignData[] serverCampaignDatas = loadCampaignResponseObj.getData();
                campaignDatas = campaignMapper.mapFromServer(serverCampaignDatas);
            }
        }
        return campaignDatas;
    }

    private boolean needsToCompareWithLocalCampaigns() {
        return limit <= 0 && !(this instanceof LoadCampaignNearYouInteractor);
    }

    /**
     * Mutates and returns the given local list. For example, local [A,B] and remote [B,C] give
     * [A,B,C], with the remote copy of B marked seen. The saved list keeps the local B, while the
     * marked remote B goes out in the event. A null remoteCampaigns returns the local list
     * untouched.
     */
    private List<CampaignData> mergeLocalAndRemoteData(List<CampaignData> localData) {
        if (remoteCampaigns != null) {
            for (CampaignData remoteCampaign : remoteCampaigns) {
                if (containsCampaign(localData, remoteCampaign)) {
                    remoteCampaign.getPromoCampaign().setSeen(true);
                } else {
                    localData.add(remoteCampaign);
                }
            }
        }

        return localData;
    }

    /**
     * Linear scan that matches on campaign code with equals, so two campaigns with the same code
     * count as one campaign.
     */
    protected boolean containsCampaign(List<CampaignData> campaignDatas, CampaignData comparedCampaign) {
        for (CampaignData campaignData : campaignDatas) {
            if (campaignData.getPromoCampaign().getCampaignCode().equals(comparedCampaign.getPromoCampaign().getCampaignCode())) {
                return true;
            }
        }
        return false;
    }

    private void sendResponseEvent(ServerResponse loadCampaignResponse) {
        LoadCampaignsEvent loadCampaignsEvent = createResponseEvent(loadCampaignResponse);
        bus.post(loadCampaignsEvent);
    }

    private LoadCampaignsEvent createResponseEvent(ServerResponse loadCampaignResponse) {
        LoadCampaignsEvent loadCampaignsEvent = new LoadCampaignsEvent(loadCampaignResponse);
        loadCampaignsEvent.setCampaigns(remoteCampaigns);
        loadCampaignsEvent.setFilterOperation(!TextUtils.isEmpty(filter));
        return loadCampaignsEvent;
    }

    /**
     * Joins the filters with commas and drops the trailing one: ["x","y"] builds "x,y," and
     * returns "x,y", while an empty list returns "".
     */
    private String generateBrandFilters(List<String> brandFilters) {
        StringBuilder sb = new StringBuilder();
        for (String brandFilter : brandFilters) {
            sb.append(brandFilter);
            sb.append(",");
        }

        StringBuilder resultSb = sb;
        if (sb.length() > 0) {
            resultSb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }

        return resultSb.toString();
    }

    public LoadPromosRequest getLoadPromosRequest() {
        return loadPromosRequest;
    }

    /**
     * Maps without a null check on the data; subclasses call it only after confirming success.
     */
    protected List<CampaignData> mapCampaigns(LoadCampaignResponse loadCampaignResponse) {
        ServerCampaignData[] campaignServerDatas = loadCampaignResponse.getData();
        return campaignMapper.mapFromServer(campaignServerDatas);
    }

    public Bus getBus() {
        return bus;
    }

    public boolean isAllCountries() {
        return allCountries;
    }

    public void setAllCountries(boolean allCountries) {
        this.allCountries = allCountries;
    }
}
