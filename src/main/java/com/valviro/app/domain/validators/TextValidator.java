/*
 * The default text check: a required field with a value that fails TextUtils.iscorrectTexts gets
 * the "required" message. Otherwise the error is cleared and the check passes.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;
import com.torravio.valviro.core.utils.TextUtils;
import com.valviro.app.R;

public class TextValidator extends FieldValidator {

  public TextValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean correctData = true;
    // A field that is not required always passes, and any earlier error on it is cleared.
    if (getField().isRequired()) {
      correctData = TextUtils.iscorrectTexts(getField().getValue());
    }
    if (!correctData) {
      getField().setError(getResourcesAccess().getString(R.string.error_field_required));
    } else {
      getField().clearError();
    }
    return correctData;
  }
}
