/*
 * Carries a server response, a campaign list and a flag marking whether the load came from a
 * filter operation; the list and flag are both set after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class LoadCampaignsEvent extends ServerEvent {

    /**
     * Starts as an empty list, so getCampaigns returns null only if setCampaigns was given null.
     */
    private List<CampaignData> campaigns = new ArrayList<CampaignData>();
    private boolean isFilterOperation = false;

    public LoadCampaignsEvent(ServerResponse response) {
        super(response);
    }

    public void setCampaigns(List<CampaignData> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignData> getCampaigns() {
        return campaigns;
    }

    public boolean isFilterOperation() {
        return isFilterOperation;
    }

    public void setFilterOperation(boolean filterOperation) {
        isFilterOperation = filterOperation;
    }
}
