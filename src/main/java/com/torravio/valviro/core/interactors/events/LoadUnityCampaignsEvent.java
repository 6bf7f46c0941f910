/*
 * Carries a server response and a list of PromoCampaign values set after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.PromoCampaign;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class LoadUnityCampaignsEvent extends ServerEvent {

    /**
     * Begins empty, so an event whose list was never set reports no campaigns rather than null.
     */
    private List<PromoCampaign> campaigns = new ArrayList<PromoCampaign>();

    public LoadUnityCampaignsEvent(ServerResponse response) {
        super(response);
    }

    public void setCampaigns(List<PromoCampaign> campaigns) {
        this.campaigns = campaigns;
    }

    public List<PromoCampaign> getCampaigns() {
        return campaigns;
    }
}
