/*
 * Read-only reservation record filled by Gson. It nests a ServerDate for the time and a
 * ServerUnity for the place, and carries two identifiers, id and vipsReservationId.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * A reservation of the user. status is "reserved", "canceled" or "expired".
 */
public class ServerReservation {

  @SerializedName("id") private String id;
  @SerializedName("vipsReservationId") private String vipsReservationId;
  /**
   * Wraps the date string in a ServerDate, so callers reach the text through getDate and must
   * handle a null wrapper.
   */
  @SerializedName("reservationDate") private ServerDate reservationDate;
  @SerializedName("status") private String status;
  /**
   * A primitive int, so a missing key reads as 0 rather than null.
   */
  @SerializedName("guests") private int guests;
  @SerializedName("name") private String name;
  @SerializedName("email") private String email;
  @SerializedName("phone") private String phone;
  @SerializedName("comments") private String comments;
  /**
   * Null when absent; the getter hands out the same object Gson built, so changes to it are seen
   * by every holder of this reservation.
   */
  @SerializedName("unity") private ServerUnity unity;

  public String getId() {
    return id;
  }

  public String getVipsReservationId() {
    return vipsReservationId;
  }

  public ServerDate getReservationDate() {
    return reservationDate;
  }

  public String getStatus() {
    return status;
  }

  public int getGuests() {
    return guests;
  }

  public String getName() {
    return name;
  }

  public String getEmail() {
    return email;
  }

  public String getPhone() {
    return phone;
  }

  public String getComments() {
    return comments;
  }

  public ServerUnity getUnity() {
    return unity;
  }
}
