package com.torravio.valviro.core.wificonnection.interfaces;

/**
 * Receives Wi-Fi events from a {@link WifiConnectionManager}.
 */
public interface VipsWifiListener {

  public void onConnectionToNotAllowedWifiError();

  public void onNotAvailableNetworks();

  public void onConnectedToNetwork();

  public void onAlreadyConnected();

  public void onConnecting();
}
