/*
 * Copies two counters, EuroVIPS bills and campaigns, from a server response into a
 * CountCampaignEuroVIPSData without conversion.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.CountCampaignEuroVIPSData;
import com.torravio.valviro.core.server.models.ServerCountCampaignsAndEuroVIPSData;

public class ServerCountCampaignsEuroVIPSMapper {

    /**
     * The argument must be non-null. Both counts are copied as returned, with no validation or
     * adjustment.
     */
    public CountCampaignEuroVIPSData mapFromServer(ServerCountCampaignsAndEuroVIPSData countCampaignsAndEuroVIPSFromServer) {
        CountCampaignEuroVIPSData countCampaignEuroVIPSData = new CountCampaignEuroVIPSData();
        countCampaignEuroVIPSData.setEuroVIPSBillsCount(countCampaignsAndEuroVIPSFromServer.getEuroVIPSBillsCount());
        countCampaignEuroVIPSData.setCampaignsCount(countCampaignsAndEuroVIPSFromServer.getCampaignsCount());
        return countCampaignEuroVIPSData;
    }
}
