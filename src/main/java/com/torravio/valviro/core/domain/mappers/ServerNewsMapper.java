/*
 * Converts server news items into NewData, marking each as seen when its code is in a given list
 * of seen codes. Items with an empty code, or a code repeating one already kept, are dropped. Only
 * non-null fields are copied, so absent ones keep NewData's defaults, and a start or end date that
 * cannot be parsed is left unset. serverNews must be non-null, and so must seenNews unless
 * serverNews is empty.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.NewData;
import com.torravio.valviro.core.data.exceptions.CustomParseDateException;
import com.torravio.valviro.core.server.models.ServerNewData;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerNewsMapper {

    public List<NewData> mapFromServer(ServerNewData[] serverNews, List<String> seenNews) {
        return makeNewsClusters(serverNews, seenNews);
    }

    private List<NewData> makeNewsClusters(ServerNewData[] newsData, List<String> seenNewsDataIds) {
        List<NewData> campaignList = new ArrayList<>(newsData.length);
        for (ServerNewData serverNewsData : newsData) {
            NewData mappedNewData = mapNewsDataFromServer(serverNewsData,
                    seenNewsDataIds.contains(serverNewsData.getNewCode()));
            // An item is kept only if no earlier kept item has the same code and its own code is
            // non-empty, so the first occurrence of a code wins. Example: codes X, X, empty, Y
            // produce a list of X and Y.
            if (!checkForDuplicates(campaignList, mappedNewData) && !TextUtils.isEmpty(mappedNewData.getNewCode())) {
                campaignList.add(mappedNewData);
            }
        }
        return campaignList;
    }

    /**
     * Check if campaign received from the server is already present in the campaign list
     *
     * @param campaignList  campaign list
     * @param campaignToAdd campaign to add
     * @return true if Campaign campaignToAdd is already present in the list
     */
    private boolean checkForDuplicates(List<NewData> campaignList, NewData campaignToAdd) {
        // The short-circuiting OR stops calling compareCampaigns after the first match, and the
        // result stays true from then on.
        boolean result = false;
        for (NewData campaign : campaignList) {
            result = result || compareCampaigns(campaignToAdd, campaign);
        }
        return result;
    }

    private boolean compareCampaigns(NewData mappedNewData, NewData campaign) {
        String id = campaign.getNewCode();
        // A listed campaign with an empty code would match anything. Since only non-empty codes
        // are ever added by makeNewsClusters, that branch does not fire for its lists.
        return TextUtils.isEmpty(id) || id.equals(mappedNewData.getNewCode());
    }

    private NewData mapNewsDataFromServer(ServerNewData serverNewData, boolean isSeen) {
        NewData newData = new NewData();
        if (serverNewData.getNewCode() != null)
            newData.setNewCode(serverNewData.getNewCode());

        // A date that fails with CustomParseDateException is left unset and the item is still
        // kept. The start date below is handled the same way, independently of the end date.
        try {
            if (serverNewData.getDateEnd() != null)
                newData.setDateEnd(DateUtils.getDateFromServerString(serverNewData.getDateEnd()));
        } catch (CustomParseDateException e) {
        }

        try {
            if (serverNewData.getDateStart() != null)
                newData.setDateStart(DateUtils.getDateFromServerString(serverNewData.getDateStart()));
        } catch (CustomParseDateException e) {
        }

        if (serverNewData.getDescription() != null)
            newData.setDescription(serverNewData.getDescription());

        if (serverNewData.getImageHome() != null)
            newData.setImageHome(serverNewData.getImageHome());

        if (serverNewData.getImageList() != null)
            newData.setImageList(serverNewData.getImageList());

        if (serverNewData.getLongDescription() != null)
            newData.setLongDescription(serverNewData.getLongDescription());

        if (serverNewData.getTitle() != null)
            newData.setTitle(serverNewData.getTitle());

        // The seen flag comes from the caller's lookup of the code, not from the server data.
        newData.setSeen(isSeen);

        if (serverNewData.getUrl() != null)
            newData.setUrl(serverNewData.getUrl());
        return newData;
    }
}
