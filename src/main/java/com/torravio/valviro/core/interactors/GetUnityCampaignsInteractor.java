/*
 * Sends the stored country and id hash with the campaigns request and always posts a
 * LoadUnityCampaignsEvent with the response. It adds mapped campaigns to the event when the
 * response is a UnityCampaignsResponse carrying data.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.events.LoadUnityCampaignsEvent;
import com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.UnityCampaignsResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GetUnityCampaignsInteractor extends Interactor {

  private Bus bus;
  private GetUnityCampaignsRequest getUnityCampaignsRequest;
  private ServerCampaignMapper serverCampaignMapper;
  /**
   * Both strings are copied into the request on every execute; a value that was never set is sent
   * as null.
   */
  private String unityIdHash;
  private String countryUnity;

  @Inject public GetUnityCampaignsInteractor(Bus bus,
      GetUnityCampaignsRequest getUnityCampaignsRequest,
      ServerCampaignMapper serverCampaignMapper) {
    this.bus = bus;
    this.getUnityCampaignsRequest = getUnityCampaignsRequest;
    this.serverCampaignMapper = serverCampaignMapper;
  }

  public void setUnityIdHash(String unityIdHash) {
    this.unityIdHash = unityIdHash;
  }
  public void setCountryUnity(String countryUnity) {
    this.countryUnity = countryUnity;
  }

  @Override public void execute() {
    this.getUnityCampaignsRequest.setCountryUnity(countryUnity);
    this.getUnityCampaignsRequest.setUnityIdHash(unityIdHash);
    ServerResponse response = this.getUnityCampaignsRequest.execute();
    LoadUnityCampaignsEvent event = new LoadUnityCampaignsEvent(response);
    // The mapper receives the brand from the response data together with the whole data object. If
    // the condition fails, the event holds only the response.
    if(response.getData()!=null && response instanceof UnityCampaignsResponse) {
      event.setCampaigns(this.serverCampaignMapper
          .mapPromoCampaignsFromServer(((UnityCampaignsResponse)response).getData().getBrand(),
              ((UnityCampaignsResponse)response).getData()));
    }
    // Posted whether or not campaigns were mapped.
    this.bus.post(event);
  }
}
