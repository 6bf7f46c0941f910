/*
 * Converts promo campaigns to and from a persisted form that keeps only the campaign code. Saving
 * reads the code out of each CampaignData's PromoCampaign. Loading builds a new CampaignData and
 * writes the code back into its PromoCampaign, so every other field comes back as a new
 * CampaignData holds it.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistentCampaign;
import com.torravio.valviro.core.data.CampaignData;

import java.util.ArrayList;
import java.util.List;

public class PersistentCampaignMapper {

  public List<PersistentCampaign> mapPersitsFromCampaigns(List<CampaignData> campaignCodeDatas) {
    ArrayList<PersistentCampaign> persistentCampaigns = new ArrayList<>();

    // Output keeps input order; a null element, or one whose getPromoCampaign() returns null,
    // throws in mapPersistFromCampaignData.
    for (CampaignData campaignCodeData : campaignCodeDatas) {
      final PersistentCampaign persistentCampaign = mapPersistFromCampaignData(campaignCodeData);
      persistentCampaigns.add(persistentCampaign);
    }

    return persistentCampaigns;
  }

  private PersistentCampaign mapPersistFromCampaignData(CampaignData campaignCodeData) {
    final PersistentCampaign persistentCampaign =
        new PersistentCampaign(campaignCodeData.getPromoCampaign().getCampaignCode());
    return persistentCampaign;
  }

  public List<CampaignData> mapCampaignsFromPersist(List<PersistentCampaign> persistentCampaigns) {
    ArrayList<CampaignData> campaigns = new ArrayList<>();

    for (PersistentCampaign persistentCampaign : persistentCampaigns) {
      final CampaignData campaignCodeData = mapCampaignFromPersist(persistentCampaign);
      campaigns.add(campaignCodeData);
    }

    return campaigns;
  }

  private CampaignData mapCampaignFromPersist(PersistentCampaign persistentCampaign) {
    final CampaignData campaignCodeData = new CampaignData();
    // Writes into the PromoCampaign that a new CampaignData already holds, so this needs
    // getPromoCampaign() to return an object on a fresh instance.
    campaignCodeData.getPromoCampaign().setCampaignCode(persistentCampaign.getCampaignCode());
    return campaignCodeData;
  }
}
