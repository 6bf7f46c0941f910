/*
 * Read-only campaign promotion filled by Gson. Most fields are text, active is a primitive
 * boolean, and the start and end are nested ServerDate objects whose own date string still needs
 * parsing.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion of a campaign.
 */
public class ServerPromoCampaign {

  @SerializedName("id") private String id;
  /**
   * A primitive boolean, so when the key is missing Gson leaves it at false and the promotion
   * reads as inactive.
   */
  @SerializedName("active") private boolean active;
  @SerializedName("title") private String title;
  @SerializedName("teaser") private String teaser;
  @SerializedName("description") private String description;
  @SerializedName("picture") private String picture;
  @SerializedName("preview") private String preview;
  @SerializedName("terms") private String terms;
  @SerializedName("campaignCode") private String campaignCode;
  /**
   * startDate and endDate are nested objects, not strings; either is null when its key is missing,
   * so callers check before calling getDate.
   */
  @SerializedName("startDate") private ServerDate startDate;
  @SerializedName("endDate") private ServerDate endDate;

  public String getId() {
    return id;
  }

  public boolean isActive() {
    return active;
  }

  public String getTitle() {
    return title;
  }

  public String getTeaser() {
    return teaser;
  }

  public String getDescription() {
    return description;
  }

  public String getPicture() {
    return picture;
  }

  public String getPreview() {
    return preview;
  }

  public String getTerms() {
    return terms;
  }

  public String getCampaignCode() {
    return campaignCode;
  }

  public ServerDate getStartDate() {
    return startDate;
  }

  public ServerDate getEndDate() {
    return endDate;
  }
}
