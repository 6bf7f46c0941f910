/*
 * Validates an identity-number field, but its public validate only returns the inherited text
 * check's result. The private helpers form a separate path. One left-pads short values with zeros
 * and tests DNI format, another tests NIE format. Both report through one handler that sets or
 * clears the field's error.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.utils.TextUtils;

public class DNIValidator extends TextValidator {

  public static final String DNI_NUMBER_LEFT_PADDING = "0";
  public static final int DNI_LENGHT_WITHOUT_START_ZERO = 9;

  public DNIValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return super.validate();
  }

  private boolean checkValidDNI() {
    // Padding rewrites the field's own value, so later reads see the zero-filled, upper-cased
    // text.
    if (DNI_LENGHT_WITHOUT_START_ZERO > getField().getValue().trim().length()) {
      fillFieldWithZeros();
    }

    boolean result = TextUtils.isValidDNI(getField().getValue().toUpperCase().trim());

    handleValidResult(result);

    return result;
  }

  private void fillFieldWithZeros() {
    // Example: "1234567A" trimmed has 8 characters, so 9 - 8 = 1 zero is prepended, giving
    // "01234567A".
    int numberSizeLenght =
        DNI_LENGHT_WITHOUT_START_ZERO - getField().getValue().trim().length();

    String stringSufix = "";

    while (numberSizeLenght > 0) {
      stringSufix = stringSufix.concat(DNI_NUMBER_LEFT_PADDING);
      numberSizeLenght--;
    }

    getField().setValue(stringSufix + getField().getValue().toUpperCase().trim());
  }

  private boolean checkValidNIE() {
    boolean result = TextUtils.isValidNIE(getField().getValue().toUpperCase().trim());

    handleValidResult(result);

    return result;
  }

  private void handleValidResult(boolean result) {
    if (!result) {
      getField().setError(getResourcesAccess().getString(R.string.no_valid_nif));
    } else {
      getField().clearError();
    }
  }
}
