package com.torravio.valviro.core.wificonnection.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the portal auth call in the Retrofit 1 flow: the form fields to post to the login url.
 */
public class SecondCallResponseRetrofit1 extends BasicWifiResponse {

  @SerializedName("username")
  public String username;

  @SerializedName("password")
  public String password;

  @SerializedName("dst")
  public String dst;
}
