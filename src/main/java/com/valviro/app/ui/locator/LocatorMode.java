/*
 * Enumerates the two locator modes, NORMAL and ORDER, with no further behaviour.
 */
package com.valviro.app.ui.locator;

public enum LocatorMode {
  NORMAL, ORDER
}
