/*
 * Names the form layouts a config field returns to inflate.
 */
package com.torravio.valviro.core.data.fields;

public enum FormType {

  NAME_DETAILS, DATE, FULL_DIRECTION_DETAILS, REGISTER, LOGIN, CONFIRM_PASS, DNI_PASSPORT, REGISTER_UNITY, CHANNELS
}
