/*
 * Names the four ways a detail item's preparation can be set.
 */
package com.torravio.sushimenu.app.data;

public enum PreparationType {
  WITHOUT_PREPARATION,
  DEFAULT_PREPARATION,
  WITH_PREPARATION, PASTE_MODE_TUO
}
