/*
 * Event carrying a loaded user's data; getUserId reads the id from that data on each call instead
 * of storing a copy.
 */
package com.valviro.app.domain.interactors.events;

import com.valviro.app.data.persist.PersistUserData;

public class LoadUserEvent {

  private PersistUserData userData;

  public LoadUserEvent(PersistUserData userData) {
    this.userData = userData;
  }

  public String getUserId() {
    return userData.getUserId();
  }

  public PersistUserData getUserData() {
    return userData;
  }
}
