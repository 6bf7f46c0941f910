/*
 * Converts alerts between the stored PersistAlert form and the domain Alert types in both
 * directions. The stored read flag decides the domain class: present gives a PaymentAlert, absent
 * gives a plain Alert, and the reverse mapping writes the flag only for PaymentAlert. Dates travel
 * as epoch milliseconds and alert types as their codes.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistAlert;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersistenceAlertMapper {


  public List<Alert> mapAlertsFromPersistence(List<PersistAlert> alertsPersistent) {
    // Output keeps the input order and size; the list itself must not be null.
    List<Alert> alertList = new ArrayList<>(alertsPersistent.size());

    for (PersistAlert persistAlert : alertsPersistent) {
      alertList.add(mapAlertFromPersistence(persistAlert));
    }

    return alertList;
  }

  private Alert mapAlertFromPersistence(PersistAlert newAlert) {

    Boolean read = newAlert.isRead();
    Alert newAlertLogic;
    // Example: read=false yields a PaymentAlert marked unread, while read=null yields a plain
    // Alert.
    if (read != null) {
      newAlertLogic = new PaymentAlert();
      ((PaymentAlert) newAlertLogic).setRead(read);
    } else {
      newAlertLogic = new Alert();
    }

    // The stored date is epoch milliseconds, the value written by getTime in mapAlertFromLogic.
    newAlertLogic.setDate(new Date(newAlert.getDate()));
    newAlertLogic.setDescription(newAlert.getDescription());
    newAlertLogic.setAlertType(AlertType.fromCode(newAlert.getCode()));
    return newAlertLogic;
  }

  public PersistAlert mapAlertFromLogic(Alert logicAlert) {
    PersistAlert persistAlert = new PersistAlert();
    persistAlert.setDescription(logicAlert.getDescription());
    // The alert type must be set, since its code is what gets stored and later decoded by
    // AlertType.fromCode.
    persistAlert.setCode(logicAlert.getAlertType().getCode());
    persistAlert.setDate(logicAlert.getDate().getTime());

    if (logicAlert instanceof PaymentAlert) {
      // A plain Alert leaves the stored read flag unset, which maps back to a plain Alert on
      // reading.
      persistAlert.setRead(((PaymentAlert) logicAlert).isRead());
    }

    return persistAlert;
  }
}
