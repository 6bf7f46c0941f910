/*
 * Passes a field only when it is a CheckBoxField that is checked. Any other field type returns
 * false and its error state is left untouched.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.CheckBoxField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

public class CheckBoxValidator extends FieldValidator {

  public CheckBoxValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    if (getField() instanceof CheckBoxField) {
      CheckBoxField checkBoxField = (CheckBoxField) getField();
      boolean checked = checkBoxField.isChecked();
      if (checked) {
        getField().clearError();
      } else {
        // An unchecked box is flagged with a null error value rather than a message string.
        getField().setError(null);
      }
      return checked;
    }
    return false;
  }
}
