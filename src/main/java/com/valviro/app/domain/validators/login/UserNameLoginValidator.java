/*
 * Validates a login user name. The inherited text check runs first, and the value is tested
 * against the login-specific user-name rule only if that check passes. A failure at either stage
 * puts the same resource message on the field, and full success clears it.
 */
package com.valviro.app.domain.validators.login;

import com.valviro.app.R;
import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;

public class UserNameLoginValidator extends TextValidator {

  public UserNameLoginValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (result) {
      if (TextUtils.isValidUserNameLogin(getField().getValue())) {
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
