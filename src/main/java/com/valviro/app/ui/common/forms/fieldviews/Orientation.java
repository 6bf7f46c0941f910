/*
 * Picks a group's container layout; only VERTICAL shows help text.
 */
package com.valviro.app.ui.common.forms.fieldviews;

public enum Orientation {
  HORIZONTAL,
  VERTICAL
}
