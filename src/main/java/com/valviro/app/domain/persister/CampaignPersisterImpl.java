/*
 * Loads every PersistentCampaign row and maps the rows to CampaignData. Saving maps a list to rows
 * and saves each one. Existing rows are not cleared before saving, and loading returns all stored
 * rows.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistentCampaign;
import com.valviro.app.domain.mappers.PersistentCampaignMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.CampaignData;

import java.util.List;

public class CampaignPersisterImpl implements CampaignPersister {

  private PersistentCampaignMapper persistentCampaignMapper;

  public CampaignPersisterImpl(PersistentCampaignMapper persistentCampaignMapper) {
    this.persistentCampaignMapper = persistentCampaignMapper;
  }

  @Override public List<CampaignData> loadPromos() {
    List<PersistentCampaign> retrieved = retrievePromosFromDataBase();
    return persistentCampaignMapper.mapCampaignsFromPersist(retrieved);
  }

  private List<PersistentCampaign> retrievePromosFromDataBase() {
    return new Select().from(PersistentCampaign.class).execute();
  }

  @Override public void savePromos(List<CampaignData> campaignData) {
    List<PersistentCampaign> persistentCampaignList =
        persistentCampaignMapper.mapPersitsFromCampaigns(campaignData);
    // Each row is saved on its own with no surrounding transaction, so an exception partway
    // through leaves the earlier rows stored.
    for (PersistentCampaign campaign : persistentCampaignList) {
      campaign.save();
    }
  }
}
