package com.torravio.valviro.core.wificonnection.interfaces;

import java.util.List;

/**
 * Manages the device Wi-Fi state and reports connectivity events
 * to a {@link VipsWifiListener}.
 */
public interface WifiConnectionManager {

  public void connectToOpenNetwork(List<String> selectedAvailablePSNs);

  public boolean isWifiEnabled();

  public void enableWifi();

  public void enableNetworkScannerListener();

  public void setVipsWifiListener(VipsWifiListener vipsWifiListener);

  public String getConnectedWifiSSID();
}
