/*
 * Holds a server response, a list of near-you campaigns and a filter-operation flag, with the list
 * and flag both set after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class LoadNearYouCampaignsEvent extends ServerEvent {
    /**
     * Empty by default, so listeners can iterate without a null check unless setCampaigns stored
     * null.
     */
    private List<CampaignData> campaigns = new ArrayList<>();
    private boolean isFilterOperation = false;

    public LoadNearYouCampaignsEvent(ServerResponse response) {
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
