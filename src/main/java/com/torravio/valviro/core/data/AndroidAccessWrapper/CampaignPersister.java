/*
 * Declares loading and saving of campaign data as whole lists.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.CampaignData;

import java.util.List;

public interface CampaignPersister {

    List<CampaignData> loadPromos();

    void savePromos(List<CampaignData> promos);

}
