/*
 * Accepts every field unconditionally. It never sets or clears an error, so any error shown on the
 * field stays as it is.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

public class NoValidator extends FieldValidator{

  public NoValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return true ;
  }
}
