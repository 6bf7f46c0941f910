package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new reservation: unity, date ("yyyy-MM-dd HH:mm:00") and guests.
 */
public class NewReservationRequestData {

  @SerializedName("unity") private String unity;
  @SerializedName("date") private String date;
  @SerializedName("guests") private int guests;

  public void setUnity(String unity) {
    this.unity = unity;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setGuests(int guests) {
    this.guests = guests;
  }
}
