/*
 * Checks each member of a group field on its own. Every member gets its own error set or cleared,
 * and the group passes only when all members pass.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.GroupField;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;
import com.torravio.valviro.core.utils.TextUtils;
import com.valviro.app.R;

public class GroupSimpleTextFieldValidator extends FieldValidator {

  public GroupSimpleTextFieldValidator(Field field,
      ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    GroupField groupField = (GroupField) getField();
    boolean correctData = true;
    // The loop does not stop at the first failure, so every member's error state is refreshed. For
    // example, with members A failing and B passing, A shows an error, B is cleared, and the group
    // returns false.
    for (Field field : groupField.getFieldList()) {
      boolean correctField = true;
      if (field.isRequired()) {
        correctField = TextUtils.iscorrectTexts(field.getValue());
      }
      if (!correctField) {
          field.setError(getResourcesAccess().getString(R.string.error_field_required));
      } else {
        field.clearError();
      }
      correctData = correctData && correctField;
    }
    return correctData;
  }
}
