/*
 * Stores and reads alerts as PersistAlert rows through ActiveAndroid queries, converting between
 * domain Alert objects and rows with PersistenceAlertMapper. Queries and deletes match the code
 * column against each AlertType's getCode value. markPaymentAlertsAsRead rewrites prepaid-card
 * alerts: it reads them, deletes every row of that type, then saves back those that are
 * PaymentAlert instances with read set to true.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistAlert;
import com.valviro.app.domain.mappers.PersistenceAlertMapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;

import java.util.ArrayList;
import java.util.List;

public class AlertsPersisterImpl implements AlertPersister {

  private PersistenceAlertMapper persistenceAlertMapper;

  public AlertsPersisterImpl( PersistenceAlertMapper persistenceAlertMapper) {
    this.persistenceAlertMapper = persistenceAlertMapper;
  }

  @Override public List<Alert> getAlerts() {
    List<PersistAlert> alerts = new Select().from(PersistAlert.class).execute();

    return persistenceAlertMapper.mapAlertsFromPersistence(alerts);
  }

  @Override public Long saveAlert(Alert alert) {

    PersistAlert persistAlert = persistenceAlertMapper.mapAlertFromLogic(alert);

    return persistAlert.save();
  }

  @Override public List<Alert> retrieveAlertsFromType(AlertType... alertType) {
    List<PersistAlert> alerts = new ArrayList<>();
    // One query per type, concatenated in argument order; a type passed twice contributes its rows
    // twice, and no types gives an empty list.
    for (AlertType type : alertType) {
      alerts.addAll(new Select().from(PersistAlert.class)
          .where("code = ?", type.getCode())
          .execute());
    }

    return persistenceAlertMapper.mapAlertsFromPersistence(alerts);
  }

  @Override public void deleteAlerts(AlertType... types) {
    for (AlertType type : types) {
      deleteAlertsFromType(type);
    }
  }

  @Override public void markPaymentAlertsAsRead() {
    // The alerts must be read before the delete below, since the delete removes every row with
    // this code.
    List<Alert> paymentAlerts = retrieveAlertsFromType(AlertType.PREPAIDCARD);
    // Alerts of this type that are not PaymentAlert instances are not saved again after this
    // delete.
    deleteAlertsFromType(AlertType.PREPAIDCARD);
    for (Alert paymentAlert : paymentAlerts) {
      if (paymentAlert instanceof PaymentAlert) {
        ((PaymentAlert) paymentAlert).setRead(true);
        saveAlert(paymentAlert);
      }
    }
  }

  private List<PersistAlert> deleteAlertsFromType(AlertType alertType) {
    return new Delete().from(PersistAlert.class).where("code = ?", alertType.getCode()).execute();
  }
}
