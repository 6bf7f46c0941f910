/*
 * Mutable holder for a user's id, server profile and card, plus two flags read through
 * has-prefixed getters. It is the base that the employee variant extends with its own fields.
 */
package com.torravio.valviro.core.domain.persister;

import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.server.models.ServerUserProfile;

public class PersistentUserResponseData {

  private String id;
  private ServerUserProfile profile;
  private ServerCard card;
  /**
   * Exposed as hasAlerts() instead of isAlerts(), so tools that expect the is-prefix will not see
   * it as a property.
   */
  private boolean alerts;
  private boolean oneClick;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ServerUserProfile getProfile() {
    return profile;
  }

  public void setProfile(ServerUserProfile profile) {
    this.profile = profile;
  }

  public ServerCard getCard() {
    return card;
  }

  public void setCard(ServerCard card) {
    this.card = card;
  }

  public boolean hasAlerts() {
    return alerts;
  }

  public void setAlerts(boolean alerts) {
    this.alerts = alerts;
  }

  public boolean hasOneClick() {
    return oneClick;
  }

  public void setOneClick(boolean oneClick) {
    this.oneClick = oneClick;
  }
}
