/*
 * Adds to BaseServerUnity an orderInfo object, read from the orderInfo JSON key and exposed
 * through a getter only.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class BaseServerUnityOrderInfo extends BaseServerUnity {

  @SerializedName("orderInfo") private ServerUnityOrderInfo orderInfo;

  public BaseServerUnityOrderInfo(String name) {
    super(name);
  }

  public ServerUnityOrderInfo getOrderInfo() {
    return orderInfo;
  }
}
