package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.annotations.SerializedName;

/**
 * Response holding the balance as an Amount. The JSON key is balance, while the field and its
 * accessors are spelled ballance.
 */
public class ServerBallanceResponseData {

  @SerializedName("balance") private Amount ballance;

  public Amount getBallance() {
    return ballance;
  }

  public void setBallance(Amount ballance) {
    this.ballance = ballance;
  }
}
