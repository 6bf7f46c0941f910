/*
 * Holds one user's display data: an id, a card, a profile, a Facebook id and two flags read
 * through has-style accessors. Each setter stores its argument as given, with no checks.
 */
package com.valviro.app.data;

public class UIUserData {

  private String id;
  private UIUserCardData card;
  /**
   * Starts as an empty string rather than null, so a user never given one reads back empty;
   * setFacebookId(null) still stores null.
   */
  private String facebookId = "";
  private boolean alerts;
  private boolean oneClick;
  private UIUserProfileData profile;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public UIUserCardData getCard() {
    return card;
  }

  public void setCard(UIUserCardData card) {
    this.card = card;
  }

  public String getFacebookId() {
    return facebookId;
  }

  public void setFacebookId(String facebookId) {
    this.facebookId = facebookId;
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

  public UIUserProfileData getProfile() {
    return profile;
  }

  public void setProfile(UIUserProfileData profile) {
    this.profile = profile;
  }
}
