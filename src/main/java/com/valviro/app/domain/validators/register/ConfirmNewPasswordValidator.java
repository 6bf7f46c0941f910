/*
 * Inspects nothing but the field's required flag. It returns true for an optional field and false
 * for a required one, and never sets or clears an error.
 */
package com.valviro.app.domain.validators.register;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

public class ConfirmNewPasswordValidator extends FieldValidator {
  public ConfirmNewPasswordValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = false;

    if (!getField().isRequired()) {
      result = true;
    }

    return result;
  }
}
