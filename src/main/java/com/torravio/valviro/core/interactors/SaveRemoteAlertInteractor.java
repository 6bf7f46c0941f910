/*
 * Stores one Alert through AlertPersister. setAlert must come before execute, which passes that
 * alert to saveAlert and posts no event.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.domain.Alert;

public class SaveRemoteAlertInteractor extends Interactor {

  private AlertPersister alertPersister;
  private Alert alert;


  public SaveRemoteAlertInteractor(AlertPersister alertPersister) {
    this.alertPersister = alertPersister;
  }

  public void setAlert(Alert alert) {
    this.alert= alert;
  }


  @Override public void execute() {
    alertPersister.saveAlert(alert);
  }
}
