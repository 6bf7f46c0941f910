/*
 * Adds username and password to the inherited device fields, so one serialized object carries
 * credentials and device data together; the setters store values unchanged.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Login body. The password is sent already encrypted.
 */
public class ServerLoginData extends ServerDeviceData {

  @SerializedName("username") private String username;
  @SerializedName("password") private String password;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
