package com.torravio.valviro.core.domain;

import com.torravio.valviro.core.data.AlertType;

import java.util.Date;

/**
 * An alert shown to the user: its type, text and when it arrived.
 */
public class Alert {

  private AlertType alertType;
  private String description;
  private Date date;

  public AlertType getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertType alertType) {
    this.alertType = alertType;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }
}
