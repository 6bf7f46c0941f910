/*
 * BasicWifiResponse that also keeps extra string key-value pairs. addParam overwrites any value
 * already stored under that key, and getParams returns the map itself.
 */
package com.torravio.valviro.core.wificonnection.responses;

import java.util.HashMap;
import java.util.Map;

public class SecondCallResponse extends BasicWifiResponse {

  private Map<String, String> params = new HashMap<>();

  public SecondCallResponse(String result, String message) {
    super(result, message);
  }

  public Map<String, String> getParams() {
    return params;
  }

  public void addParam(String key, String value) {
    this.params.put(key, value);
  }
}
