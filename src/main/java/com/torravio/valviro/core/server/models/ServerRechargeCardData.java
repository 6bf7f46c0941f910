/*
 * Holds an amount, a recipient string and a oneClick flag under the JSON keys shown; amount and
 * recipient can be set but not read back through this class.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

public class ServerRechargeCardData {

  @SerializedName("amount")
  private Amount amount;
  @SerializedName("recipient")
  private String recipient;
  /**
   * Primitive boolean, so it is false until set.
   */
  @SerializedName("oneClick")
  private boolean oneClick;

  public void setAmount(Amount amount) {
    this.amount = amount;
  }

  public void setRecipient(String recipient) {
    this.recipient = recipient;
  }

  public void setOneClick(boolean oneClick) {
    this.oneClick = oneClick;
  }

  public boolean isOneClick() {
    return oneClick;
  }
}
