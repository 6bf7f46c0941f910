/*
 * Gson reads confirmed into a boolean; if the key is missing it stays false.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new reservation.
 */
public class NewReservation {

  @SerializedName("confirmed") private boolean confirmed;

  public boolean isConfirmed() {
    return confirmed;
  }
}
