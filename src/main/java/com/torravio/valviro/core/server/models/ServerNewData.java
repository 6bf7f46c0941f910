/*
 * Read-only news item filled by Gson. Every field is raw text, so callers parse the two date
 * strings and resolve the two image references themselves.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * A news item. Dates are "yyyy-MM-dd HH:mm:ss".
 */
public class ServerNewData {

  @SerializedName("newCode") private String newCode;
  @SerializedName("title") private String title;
  @SerializedName("description") private String description;
  @SerializedName("longDescription") private String longDescription;
  /**
   * imageHome and imageList are separate keys; each is null when its key is missing from the JSON.
   */
  @SerializedName("imageHome") private String imageHome;
  @SerializedName("imageList") private String imageList;
  @SerializedName("url") private String url;
  /**
   * Left unparsed; because the stated format puts the year first and pads every part to a fixed
   * width, plain string comparison of two such dates gives chronological order.
   */
  @SerializedName("dateStart") private String dateStart;
  @SerializedName("dateEnd") private String dateEnd;

  public String getNewCode() {
    return newCode;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public String getImageHome() {
    return imageHome;
  }

  public String getImageList() {
    return imageList;
  }

  public String getUrl() {
    return url;
  }

  public String getDateStart() {
    return dateStart;
  }

  public String getDateEnd() {
    return dateEnd;
  }
}
