/*
 * Serializable ticket summary holding the total, the pending amount, a guid, a ticket code and an
 * optional Unity. Amounts are kept as strings, and every field can be changed through its setter.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class TicketData implements Serializable {
  private String total;
  private String amountPending;
  private String guid;
  private String ticketCode;
  /**
   * Stays null with the four-argument constructor. When set, it is written along with the ticket
   * by Java serialization, which needs its class to be Serializable.
   */
  private Unity unity;

  /**
   * Leaves unity null; use setUnity or the five-argument constructor to fill it.
   */
  public TicketData(String total, String amountPending, String guid, String ticketCode) {
    this.total = total;
    this.amountPending = amountPending;
    this.guid = guid;
    this.ticketCode = ticketCode;
  }

  public TicketData(String total, String amountPending, String guid, String ticketCode,
      Unity unity) {
    this.total = total;
    this.amountPending = amountPending;
    this.guid = guid;
    this.ticketCode = ticketCode;
    this.unity = unity;
  }

  public Unity getUnity() {
    return unity;
  }

  public void setUnity(Unity unity) {
    this.unity = unity;
  }

  public String getAmountPending() {
    return amountPending;
  }

  public void setAmountPending(String amountPending) {
    this.amountPending = amountPending;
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

  public String getTotal() {
    return total;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
