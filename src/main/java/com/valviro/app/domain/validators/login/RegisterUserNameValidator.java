/*
 * Validates a registration user name in two stages: first the inherited text check, then the
 * user-name format test from the shared text utilities. A failure at either stage sets the same
 * resource message, and success clears the field's error.
 */
package com.valviro.app.domain.validators.login;

import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;
import com.valviro.app.R;

public class RegisterUserNameValidator extends TextValidator {

  public RegisterUserNameValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (result) {
      if (TextUtils.isValidUserName(getField().getValue())) {
        getField().clearError();
      } else {
        // A format failure turns a passing base result into false, so the caller and the field's
        // error agree.
        result = false;
        getField().setError(getResourcesAccess().getString(R.string.error_invalid_card_number));
      }
    } else {
      getField().setError(getResourcesAccess().getString(R.string.error_invalid_card_number));
    }

    return result;
  }
}
