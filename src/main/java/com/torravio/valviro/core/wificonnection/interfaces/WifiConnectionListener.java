package com.torravio.valviro.core.wificonnection.interfaces;

/**
 * Receives connection events from a {@link VipsWifiConnectionManager}.
 */
public interface WifiConnectionListener {

  public void onNotAvailableAllowedAPNs();
  public void onVipsNetworkConnected();
  public void onAlreadyConnected();
  public void onConnecting();
}
