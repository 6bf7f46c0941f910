/*
 * Holds a user's name parts, set by the constructor or by Gson, and builds a display name from
 * them. toString returns that same text, so printing or concatenating a profile shows the full
 * name.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Name and surnames of the user.
 */
public class ServerUserProfile {

  @SerializedName("name") private String name;
  @SerializedName("surname1") private String surname1;
  @SerializedName("surname2") private String surname2;

  public ServerUserProfile(String name, String surname1, String surname2) {
    this.name = name;
    this.surname1 = surname1;
    this.surname2 = surname2;
  }

  public String getName() {
    return name;
  }

  public String getSurname1() {
    return surname1;
  }

  public String getSurname2() {
    return surname2;
  }

  /**
   * Name and surnames joined by spaces. A missing surname is left out.
   */
  public String getFullName() {
    // A null name starts the builder empty, so the text "null" never appears.
    StringBuilder fullName = new StringBuilder(name == null ? "" : name);
    for (String surname : new String[] { surname1, surname2 }) {
      // Both null and empty surnames are skipped. Example: name "X", surname1 "" and surname2 "Z"
      // gives "X Z"; a null name with surname1 "Y" gives " Y", with a leading space.
      if (surname != null && surname.length() > 0) {
        fullName.append(' ').append(surname);
      }
    }
    return fullName.toString();
  }

  @Override public String toString() {
    return getFullName();
  }
}
