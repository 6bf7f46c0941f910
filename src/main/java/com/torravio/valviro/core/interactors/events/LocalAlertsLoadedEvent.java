package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.domain.Alert;

import java.util.List;

/**
 * Stored alerts loaded from the device. Not a ServerEvent: no request is involved.
 */
public class LocalAlertsLoadedEvent {

  private List<Alert> alerts;

  public LocalAlertsLoadedEvent(List<Alert> alerts) {
    this.alerts = alerts;
  }

  public List<Alert> getAlerts() {
    return alerts;
  }
}
