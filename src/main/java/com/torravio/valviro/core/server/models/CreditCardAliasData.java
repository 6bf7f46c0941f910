package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a one-click tokenization: the alias the new card will have.
 */
public class CreditCardAliasData {

  @SerializedName("alias") private String alias;

  public void setAlias(String alias) {
    this.alias = alias;
  }
}
