/*
 * Lists validator ticket kinds, each with a fixed numeric id from 0 (NONE) to 3.
 */
package com.valviro.app.data;

public enum ValidatorTicketType {

  NONE(0), EUROVIPS(1), PROMO(2), EMPLOYEE_TICKET_FOOD(3);

  private final int id;

  ValidatorTicketType(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
