package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Campaign entry read from JSON, with a brand, a ticket code, a distance, a campaign and a list of
 * locations, exposed through getters only.
 */
public class ServerCampaignData {

  @SerializedName("brand") private String brand;
  @SerializedName("ticketCode") private String ticketCode;
  /**
   * The distance is a primitive double, so a missing value reads as 0.0 rather than null.
   */
  @SerializedName("distance") private double distance;
  @SerializedName("campaign") private ServerPromoCampaign campaign;
  @SerializedName("locations") private ServerCoordinates[] locations;

  public ServerCampaignData() {
  }

  public String getBrand() {
    return brand;
  }

  public double getDistance() {
    return distance;
  }

  public ServerPromoCampaign getCampaign() {
    return campaign;
  }

  /**
   * Returns the stored array itself.
   */
  public ServerCoordinates[] getLocations() {
    return locations;
  }

  public String getTicketCode() {
    return ticketCode;
  }
}
