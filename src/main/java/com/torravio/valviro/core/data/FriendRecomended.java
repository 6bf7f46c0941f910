/*
 * Holds a recommended friend's partner id, alias, linkage date and ticket date. Gson fills these
 * fields from the uppercase JSON keys named in each SerializedName, and both dates stay raw
 * strings without any parsing.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class FriendRecomended extends ServerFamilyBase {

  @SerializedName("SOCIOID") private String partnerId;
  @SerializedName("ALIAS") private String alias;
  @SerializedName("FECHA_VINCULACION") private String linkcageDate;
  @SerializedName("FECHA_TICKET") private String ticketDate;

  public String getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public String getLinkcageDate() {
    return linkcageDate;
  }

  public void setLinkcageDate(String linkcageDate) {
    this.linkcageDate = linkcageDate;
  }

  public String getTicketDate() {
    return ticketDate;
  }

  public void setTicketDate(String ticketDate) {
    this.ticketDate = ticketDate;
  }
}
