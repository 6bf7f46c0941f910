/*
 * Plain event carrying a boxed Long save id for saved EuroVIPS bills.
 */
package com.torravio.valviro.core.interactors.events;

public class EuroVIPSBillsSavedEvent {

  private Long saveId;

  public EuroVIPSBillsSavedEvent(Long saveId) {
    this.saveId = saveId;
  }

  public Long getSaveId() {
    return saveId;
  }
}
