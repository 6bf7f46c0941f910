/*
 * Wraps the JSON "form" string; the accessors named HtmlForm read and write it unchanged.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerPaymentForm {

  @SerializedName("form")
  private String form;

  public String getHtmlForm() {
    return form;
  }

  public void setHtmlForm(String form) {
    this.form = form;
  }
}
