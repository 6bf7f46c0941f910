package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest;
import com.torravio.valviro.core.server.responses.WifiConfigResponse;
import com.squareup.otto.Bus;

import java.util.List;

public class GetWifiSSIDsInteractor extends Interactor {

  private final Bus bus;

  private final GetWifiSSIDsRequest getWifiSSIDsRequest;

  private StringArrayPreference wifiSsids;

  public GetWifiSSIDsInteractor(Bus bus, GetWifiSSIDsRequest getHomeScreenConfigRequest,
      StringArrayPreference wifi) {
    this.bus = bus;
    this.getWifiSSIDsRequest = getHomeScreenConfigRequest;
    this.wifiSsids = wifi;
  }

  @Override public void execute() {
    WifiConfigResponse response = (WifiConfigResponse) getWifiSSIDsRequest.execute();

    // If the response fails or the list is null, the stored SSIDs stay as they were.
    if (response.isSuccess()) {
      updateSectionImages(response.getData().getWifiSSIDs());
    }
  }

  private void updateSectionImages(List<String> ssids) {
    if (ssids != null) {
      wifiSsids.set(ssids);
    }
  }
}
