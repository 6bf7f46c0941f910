/*
 * Tells ticket summaries apart from unification payments; each carries a numeric id.
 */
package com.valviro.app.ui.utils.summary;

public enum PaymentSummaryType {
  UNIFICATION_PAYMENT(1), TICKET(2);

  private final int id;

  PaymentSummaryType(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
