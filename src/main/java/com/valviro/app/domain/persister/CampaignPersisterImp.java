/*
 * Implements CampaignPersister without storage: loadPromos returns null and savePromos ignores its
 * argument.
 */
package com.valviro.app.domain.persister;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.CampaignData;

import java.util.List;

public class CampaignPersisterImp implements CampaignPersister {

  @Override public List<CampaignData> loadPromos() {
    return null;
  }

  @Override public void savePromos(List<CampaignData> campaignData) {

  }
}
