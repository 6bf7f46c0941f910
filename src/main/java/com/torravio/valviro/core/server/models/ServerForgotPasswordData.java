/*
 * Body for the recovery call: callers set username, surname1, zip and password, and Gson writes
 * each one under its SerializedName key. The getters return exactly what was set, with nothing
 * trimmed or validated.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Password recovery body. The new password travels in plain text.
 */
public class ServerForgotPasswordData {

  @SerializedName("username") private String username;
  @SerializedName("surname1") private String surname1;
  /**
   * Held as text, so a postal code that starts with zero keeps that digit.
   */
  @SerializedName("zip") private String zip;
  @SerializedName("password") private String password;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getSurname1() {
    return surname1;
  }

  public void setSurname1(String surname1) {
    this.surname1 = surname1;
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
