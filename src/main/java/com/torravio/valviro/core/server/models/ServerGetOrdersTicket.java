/*
 * Describes one ticket attached to a returned order, with its code, company and type.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerGetOrdersTicket {

  @SerializedName("ticketCode") private String ticketCode;

  @SerializedName("company") private String company;

  /**
   * The type is a raw int code. An absent key leaves it 0.
   */
  @SerializedName("type") private int type;

  public String getTicketCode() {
    return ticketCode;
  }

  public String getCompany() {
    return company;
  }

  public int getType() {
    return type;
  }
}
