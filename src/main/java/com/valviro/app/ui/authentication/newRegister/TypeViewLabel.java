/*
 * Five fixed labels used within the new-registration package.
 */
package com.valviro.app.ui.authentication.newRegister;

public enum TypeViewLabel {

  USER,
  EMAIL,
  PASSWORD,
  PASSWORDSECOND,
  CODE
}
