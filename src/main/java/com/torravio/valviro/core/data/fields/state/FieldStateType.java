/*
 * The two validity states a field can report: valid or invalid.
 */
package com.torravio.valviro.core.data.fields.state;

public enum FieldStateType {
  FIELD_STATUS_VALID, FIELD_STATUS_INVALID
}
