/*
 * Runs a query for stored alerts of the selected types through the AlertPersister and posts the
 * resulting list on the Otto bus inside a LocalAlertsLoadedEvent.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.interactors.events.LocalAlertsLoadedEvent;
import com.squareup.otto.Bus;

import java.util.List;

public class LoadLocalAlertsInteractor extends Interactor {

  private Bus bus;
  private AlertPersister alertPersister;
  /**
   * Holds the alert types to filter by. It stays null until setType is called, and execute passes
   * it on unchanged.
   */
  private AlertType[] type;

  public LoadLocalAlertsInteractor(Bus bus, AlertPersister alertPersister) {

    this.bus = bus;
    this.alertPersister = alertPersister;
  }

  /**
   * Call this before execute. Each call replaces the previous selection rather than adding to it.
   */
  public void setType(AlertType... types) {

    this.type = types;
  }

  @Override public void execute() {

    List<Alert> alertList = alertPersister.retrieveAlertsFromType(type);
    bus.post(new LocalAlertsLoadedEvent(alertList));
  }
}
