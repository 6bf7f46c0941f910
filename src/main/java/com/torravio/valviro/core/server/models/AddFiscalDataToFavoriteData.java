/*
 * Mutable body with two Gson-mapped strings, identifier and name, filled through setters before it
 * is serialized; any field left unset stays null.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the add fiscal data favourite call.
 */
public class AddFiscalDataToFavoriteData {

  @SerializedName("identifier") private String identifier;
  @SerializedName("name") private String name;

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
