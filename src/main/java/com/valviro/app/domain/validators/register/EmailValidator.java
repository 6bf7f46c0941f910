/*
 * Validates an email field by running the inherited text check and then the shared email-format
 * test. A format failure sets an email-specific message, and success clears the error. When the
 * base check fails, this class leaves the field's error as the base check left it.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;

public class EmailValidator extends TextValidator {

  public EmailValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (result) {
      if (result && TextUtils.isEmail(getField().getValue())) {
        result = true;
      } else {
        result = false;
      }

      if (!result) {
        getField().setError(getResourcesAccess().getString(R.string.no_valid_request_email));
      } else {
        getField().clearError();
      }
    }

    return result;
  }
}
