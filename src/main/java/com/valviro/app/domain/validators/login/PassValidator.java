/*
 * Password validation that relies only on the inherited text check. A passing field has its
 * earlier error cleared; a failing one gets no message from this class.
 */
package com.valviro.app.domain.validators.login;

import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class PassValidator extends TextValidator {

  public PassValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (result) {
      getField().clearError();
    }

    return result;
  }
}
