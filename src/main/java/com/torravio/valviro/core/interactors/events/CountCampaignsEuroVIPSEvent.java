/*
 * Event wrapping a server response with two counters, campaigns and EuroVIPS bills, that the
 * producer fills in through setters after construction.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class CountCampaignsEuroVIPSEvent extends ServerEvent {
  /**
   * Both counts default to zero until set, so an unset count reads the same as a real zero.
   */
  private int campaignsCount;
  private int euroVIPSBillsCount;

  public CountCampaignsEuroVIPSEvent(ServerResponse response) {
    super(response);
  }

  public int getCampaignsCount() {
    return campaignsCount;
  }

  public void setCampaignsCount(int campaignsCount) {
    this.campaignsCount = campaignsCount;
  }

  public int getEuroVIPSBillsCount() {
    return euroVIPSBillsCount;
  }

  public void setEuroVIPSBillsCount(int euroVIPSBillsCount) {
    this.euroVIPSBillsCount = euroVIPSBillsCount;
  }
}
