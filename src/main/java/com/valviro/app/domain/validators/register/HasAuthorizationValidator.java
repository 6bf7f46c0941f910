/*
 * Checks an authorization checkbox through the inherited checkbox test and maps its result onto
 * the field. False sets the authorization error message and true clears any error; the same
 * boolean is returned.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.valviro.app.domain.validators.CheckBoxValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class HasAuthorizationValidator extends CheckBoxValidator {

  public HasAuthorizationValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (!result) {
      getField().setError(getResourcesAccess().getString(R.string.error_has_authorization));
    } else {
      getField().clearError();
    }

    return result;
  }
}
