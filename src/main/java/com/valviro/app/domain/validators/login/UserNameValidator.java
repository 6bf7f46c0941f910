/*
 * Uses the same two-stage flow as the login variant, but with the general user-name rule. The base
 * text check runs, then the format check. Both failures report one shared message, and success
 * clears the field's error.
 */
package com.valviro.app.domain.validators.login;

import com.valviro.app.R;
import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;

public class UserNameValidator extends TextValidator {

  public UserNameValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    // The format rule only sees a value the base check has already accepted.
    if (result) {
      if (TextUtils.isValidUserName(getField().getValue())) {
        getField().clearError();
      } else {
        result = false;
        getField().setError(getResourcesAccess().getString(R.string.no_valid_request_user));
      }
    } else {
      getField().setError(getResourcesAccess().getString(R.string.no_valid_request_user));
    }

    return result;
  }
}
