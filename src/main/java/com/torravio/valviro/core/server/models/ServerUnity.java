/*
 * Extends BaseServerUnity with an integer campaigns count read by Gson; both constructors only
 * pass their arguments to the base class.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerUnity extends BaseServerUnity {

  public ServerUnity(String id) {
    super(id);
  }

  public ServerUnity(String id, String name, String image, String description,
      ServerLocation serverLocation) {
    super(id, name, image, description, serverLocation);
  }

  public int getCampaigns() {
    return campaigns;
  }

  /**
   * A primitive, so it stays 0 when the JSON has no "campaigns" key.
   */
  @SerializedName("campaigns") private int campaigns;

}
