/*
 * Ticket lookup request holding a ticket code, a guid and optional extra identifiers. The
 * constructor records only the code and guid that are actually given.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class GetTicketData implements RequestData {

  /**
   * The fields are package-private, so other classes in this package can set them directly and
   * skip the constructor's checks.
   */
  @SerializedName("euroVipsId") String[] euroVipsId;
  @SerializedName("ticketCode") String ticketCode;
  @SerializedName("guid") String guid;
  @SerializedName("promoId") String promoId;
  @SerializedName("amountEmployed") String amountEmployed;

  public String getAmountEmployed() {
    return amountEmployed;
  }

  public void setAmountEmployed(String amountEmployed) {
    this.amountEmployed = amountEmployed;
  }

  /**
   * A null or empty argument leaves its field null. For example, new GetTicketData("", "g1") sets
   * only guid, and ticketCode stays unset.
   */
  public GetTicketData(String ticketCode, String guid) {
    if (ticketCode != null && !ticketCode.isEmpty()) {
      this.ticketCode = ticketCode;
    }
    if (guid != null && !guid.isEmpty()) {
      this.guid = guid;
    }
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public void setEuroVipsId(String[] euroVipsId) {
    this.euroVipsId = euroVipsId;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }
}
