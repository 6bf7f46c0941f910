/*
 * Variant of BaseServerUnity whose "campaigns" key holds an array of ServerPromoCampaign objects
 * instead of a count; the constructors only delegate to the base class.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerUnityCampaign extends BaseServerUnity{

  @SerializedName("campaigns") private ServerPromoCampaign[] campaigns;

  public ServerUnityCampaign(String id) {
    super(id);
  }

  public ServerUnityCampaign(String id, String name, String image, String description,
      ServerLocation serverLocation) {
    super(id, name, image, description, serverLocation);
  }

  /**
   * Returns the array itself, which callers then share with this object; it is null when the key
   * was absent.
   */
  public ServerPromoCampaign[] getCampaignsArray() {
    return campaigns;
  }

  public void setCampaigns(ServerPromoCampaign[] campaigns) {
    this.campaigns = campaigns;
  }

}
