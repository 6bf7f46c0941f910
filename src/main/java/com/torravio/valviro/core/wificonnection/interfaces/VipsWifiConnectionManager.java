/*
 * Abstracts the device side of joining the hotspot network; results come back through the
 * registered WifiConnectionListener.
 */
package com.torravio.valviro.core.wificonnection.interfaces;

public interface VipsWifiConnectionManager {
  public void setWifiConnectionListener(WifiConnectionListener wifiConnectionListener);
  public void connectToVipsWifi();
  public boolean isConnectedToVipsWifi();
}
