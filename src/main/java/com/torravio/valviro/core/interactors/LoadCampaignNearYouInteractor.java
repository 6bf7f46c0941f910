/*
 * Loads campaigns near a set of coordinates. The request object passed to the superclass also
 * receives the coordinates, so a single execute call sends both the location and the common
 * settings. Every run merges the results with the persisted campaigns, whatever the limit. Remote
 * campaigns already stored locally are marked seen, new ones are appended, and the merged list is
 * saved before the LoadNearYouCampaignsEvent is posted. setCoordinates must be called before
 * execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.events.LoadNearYouCampaignsEvent;
import com.torravio.valviro.core.server.models.ServerCampaignData;
import com.torravio.valviro.core.server.requests.LoadCampaignNearYouRequest;
import com.torravio.valviro.core.server.responses.LoadCampaignResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class LoadCampaignNearYouInteractor extends LoadCampaignInteractor {

    private LoadCampaignNearYouRequest loadCampaignNearYouRequest;
    private Coordinates coordinates;

    @Inject
    public LoadCampaignNearYouInteractor(Bus bus, LoadCampaignNearYouRequest loadCampaignNearYouRequest, ServerCampaignMapper campaignMapper, CampaignPersister campaignPersister, SessionManager sessionManager) {
        super(bus, loadCampaignNearYouRequest, campaignMapper, campaignPersister, sessionManager);
        // This is the same instance the superclass stores as its LoadPromosRequest; the typed
        // reference lets configureNearRequest call setCoordinates on it.
        this.loadCampaignNearYouRequest = loadCampaignNearYouRequest;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public void execute() {
        ServerResponse loadCampaignResponse = fetchNearResponse();
        LoadNearYouCampaignsEvent loadCampaignsEvent = createNearResponseEvent(loadCampaignResponse);

        // A local list taken from the event, so the superclass's remoteCampaigns cache is not
        // updated on this path; it is null when the response carried no data.
        List<CampaignData> remoteCampaigns = loadCampaignsEvent.getCampaigns();
        List<CampaignData> dataList = campaignPersister.loadPromos();

        //Mark remote campaigns already stored locally as seen
        markAsSeenToRemoteCampaignsData(dataList, remoteCampaigns);

        // Together with the marking step, this repeats the base merge in two passes: local [A,B]
        // and remote [B,C] give [A,B,C].
        List<CampaignData> mergedData = updateLocalPromosWithRemote(dataList, remoteCampaigns);

        //Update original promos
        campaignPersister.savePromos(mergedData);

        // Posted after saving, so subscribers can read storage that already holds the merged
        // campaigns.
        getBus().post(loadCampaignsEvent);
    }

    private List<CampaignData> updateLocalPromosWithRemote(List<CampaignData> localCampaigns, List<CampaignData> remoteCampaignsData) {
        // Null or empty remote data returns the local list unchanged.
        if (remoteCampaignsData != null && remoteCampaignsData.size() > 0) {
            for (CampaignData remoteCampaignData : remoteCampaignsData) {
                if (!containsCampaign(localCampaigns, remoteCampaignData)) {
                    localCampaigns.add(remoteCampaignData);
                }
            }
        }

        return localCampaigns;
    }

    private void markAsSeenToRemoteCampaignsData(List<CampaignData> campaignData, List<CampaignData> remoteCampaignsData) {
        if (remoteCampaignsData != null && remoteCampaignsData.size() > 0) {
            for (CampaignData remoteCampaignData : remoteCampaignsData) {
                if (containsCampaign(campaignData, remoteCampaignData)) {
                    remoteCampaignData.getPromoCampaign().setSeen(true);
                }
            }
        }
    }

    protected ServerResponse fetchNearResponse() {
        configureNearRequest();
        // Both calls configure the one shared request instance, which getLoadPromosRequest then
        // executes.
        configureRequest();

        return getLoadPromosRequest().execute();
    }

    protected void configureNearRequest() {
        loadCampaignNearYouRequest.setCoordinates(coordinates);
    }

    private LoadNearYouCampaignsEvent createNearResponseEvent(ServerResponse loadCampaignResponse) {
        LoadNearYouCampaignsEvent loadCampaignsEvent = new LoadNearYouCampaignsEvent(loadCampaignResponse);
        // Campaigns and the filter flag are set only for a LoadCampaignResponse with non-null
        // data; otherwise the event carries only the raw response.
        if (loadCampaignResponse.getData() != null) {

            if (loadCampaignResponse instanceof LoadCampaignResponse) {
                LoadCampaignResponse loadCampaignResponseObj = (LoadCampaignResponse) loadCampaignResponse;
                ServerCampaignData[] serverCampaignDatas = loadCampaignResponseObj.getData();
                List<CampaignData> campaignDatas = campaignMapper.mapFromServer(serverCampaignDatas);
                loadCampaignsEvent.setCampaigns(campaignDatas);
                loadCampaignsEvent.setFilterOperation(!TextUtils.isEmpty(filter));
            }

        }
        return loadCampaignsEvent;
    }

}
