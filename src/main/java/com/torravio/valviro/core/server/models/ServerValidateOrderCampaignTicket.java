/*
 * Read-only view of one campaign ticket in an order validation answer, filled by Gson. Besides the
 * text fields it holds a boxed Boolean and a nested ValidateOrderError; when the ticket has no
 * information object, getInformation returns null.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Campaign ticket applied to an order, with the information about why it was or was not applied.
 */
public class ServerValidateOrderCampaignTicket {

  @SerializedName("ticketCode") private String ticketCode;
  @SerializedName("description") private String description;
  @SerializedName("ticketStatus") private String ticketStatus;
  @SerializedName("amount") private String amount;
  /**
   * Boxed, so it has three states: true, false, or null when the key is missing; unboxing a null
   * value throws.
   */
  @SerializedName("doubleValue") private Boolean doubleValue;
  @SerializedName("information") private ValidateOrderError information;

  public String getTicketCode() {
    return ticketCode;
  }

  public String getDescription() {
    return description;
  }

  public String getTicketStatus() {
    return ticketStatus;
  }

  public String getAmount() {
    return amount;
  }

  public Boolean getDoubleValue() {
    return doubleValue;
  }

  public ValidateOrderError getInformation() {
    return information;
  }

  /**
   * Static, so it needs no enclosing ticket instance to be created; it carries an error code and a
   * description.
   */
  public static class ValidateOrderError {
    @SerializedName("errorCode") private String errorCode;
    @SerializedName("description") private String description;

    public String getErrorCode() {
      return errorCode;
    }

    public String getDescription() {
      return description;
    }
  }
}
