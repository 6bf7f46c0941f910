/*
 * Checks the terms-of-service checkbox with the inherited checkbox test. It puts the terms error
 * message on the field when the test fails, clears any error when it passes, and returns that
 * result.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.valviro.app.domain.validators.CheckBoxValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class TermsOfServiceValidator extends CheckBoxValidator {

  public TermsOfServiceValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (!result) {
      getField().setError(getResourcesAccess().getString(R.string.no_valid_terms));
    } else {
      getField().clearError();
    }

    return result;
  }
}
