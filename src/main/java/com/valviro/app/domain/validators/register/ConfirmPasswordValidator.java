/*
 * Validates a password and its confirmation held by a confirm-password field. An optional field
 * passes at once. Otherwise both inner fields must pass the shared text check, then match, then
 * satisfy the password rule. Each inner field gets its own text-check error, while mismatch and
 * rule failures are reported on the confirmation field.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.ConfirmPasswordField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.PassField;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;
import com.torravio.valviro.core.utils.TextUtils;

public class ConfirmPasswordValidator extends FieldValidator {
  public ConfirmPasswordValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {

    boolean result = false;

    if (!getField().isRequired()) {
      result = true;
    }

    // A required field that is not a ConfirmPasswordField skips every check and returns false
    // without setting any error.
    if (!result && getField() instanceof ConfirmPasswordField) {
      ConfirmPasswordField confirmPasswordField = (ConfirmPasswordField) getField();

      // Because of &&, the confirmation is checked only if the password passes, so a bad password
      // leaves the confirmation's error untouched.
      if (validatePassField(confirmPasswordField.getPassField()) // pass
          && validatePassField(confirmPasswordField.getConfirmPasswordField())) { // confirm

        result = TextUtils.equalsString(confirmPasswordField.getPassField().getValue(),
            confirmPasswordField.getConfirmPasswordField().getValue());

        if (!result) {
          confirmPasswordField.getConfirmPasswordField()
              .setError(getResourcesAccess().getString(R.string.password_does_not_match_error));
        }

        if (result) {
          // The rule is applied to the password alone, which is enough because the two values have
          // just been found equal.
          result = TextUtils.isValidPassword(confirmPasswordField.getPassField().getValue());

          if (!result) {
            confirmPasswordField.getConfirmPasswordField().setError(
                getResourcesAccess().getString(R.string.password_without_special_characters_error));
          }
        }
      }
    }

    return result;
  }

  /**
   * Sets or clears one inner field's error from the text utility's verdict and returns that same
   * verdict.
   */
  protected boolean validatePassField(PassField passField) {
    boolean result = TextUtils.iscorrectTexts(passField.getValue());

    if (result) {
      passField.clearError();
    } else {
      passField.setError(getResourcesAccess().getString(R.string.no_valid_request));
    }

    return result;
  }
}
