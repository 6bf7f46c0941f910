/*
 * Checks a full-name field in two stages. A required field must have both a name and a first
 * surname, or it gets the "required" message. Then the name and the first surname must each pass
 * the name and surname format checks, or the field gets the "invalid full name" message.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FullNameField;
import com.torravio.valviro.core.utils.TextUtils;
import com.valviro.app.R;

public class FullNameValidator extends TextValidator {

  public FullNameValidator(Field field,
      ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean correctData = true;
    FullNameField nameFieldGroup = (FullNameField) getField();
    // An optional field skips the presence check but still goes through the format checks.
    if (getField().isRequired()) {
      correctData = TextUtils.iscorrectTexts(nameFieldGroup.getData().getName(), nameFieldGroup
          .getData().getSurname1());
    }
    if (!correctData) {
      getField().setError(getResourcesAccess().getString(R.string.error_field_required));
    } else {
      // The second surname is never checked here.
      if (correctData && TextUtils.isValidName(nameFieldGroup.getData().getName()) &&
          TextUtils.isValidSurname(nameFieldGroup.getData().getSurname1())) {
        correctData = true;
      } else {
        correctData = false;
      }
      if (correctData) {
        getField().clearError();
      } else {
        getField().setError(getResourcesAccess().getString(R.string.error_invalid_full_name));
      }
    }
    return correctData;
  }
}
