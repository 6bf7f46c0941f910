/*
 * Carries two counters from a server response: the campaign count and the bill count that the JSON
 * reports as "ticketsCount".
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerCountCampaignsAndEuroVIPSData {

  @SerializedName("campaignsCount") private int campaignsCount;
  /**
   * The JSON key "ticketsCount" fills euroVIPSBillsCount. An absent key leaves it 0.
   */
  @SerializedName("ticketsCount") private int euroVIPSBillsCount;

  public ServerCountCampaignsAndEuroVIPSData() {
  }

  public int getCampaignsCount() {
    return campaignsCount;
  }

  public int getEuroVIPSBillsCount() {
    return euroVIPSBillsCount;
  }
}
