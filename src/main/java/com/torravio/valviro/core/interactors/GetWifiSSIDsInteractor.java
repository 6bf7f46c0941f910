/*
 * Refreshes the stored list of Wi-Fi SSIDs from the server. execute runs the request synchronously
 * and, on success, writes the returned list into the string array preference. Nothing is posted on
 * the bus.
 */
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

  public GetWifiSSIDsInteractor(Bus bus, GetWifiSSIDsRequest getWifiSSIDsRequest,
      StringArrayPreference wifiSsids) {
    this.bus = bus;
    this.getWifiSSIDsRequest = getWifiSSIDsRequest;
    this.wifiSsids = wifiSsids;
  }

  @Override public void execute() {
    WifiConfigResponse response = (WifiConfigResponse) getWifiSSIDsRequest.execute();

    if (response.isSuccess()) {
      updateWifiSSIDs(response.getData().getWifiSSIDs());
    }
  }

  private void updateWifiSSIDs(List<String> ssids) {
    // A null list keeps the previously stored SSIDs rather than clearing them.
    if (ssids != null) {
      wifiSsids.set(ssids);
    }
  }
}
