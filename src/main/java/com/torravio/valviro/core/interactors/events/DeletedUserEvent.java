/*
 * Plain event carrying whether a user deletion succeeded and the affected user id, without a
 * server response.
 */
package com.torravio.valviro.core.interactors.events;

public class DeletedUserEvent {

  private final boolean result;
  private String userId;


  public DeletedUserEvent(boolean result, String userId) {
    this.result = result;
    this.userId = userId;
  }


  public boolean isResult() {
    return result;
  }

  public String getUserId() {
    return userId;
  }
}
