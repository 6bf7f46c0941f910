/*
 * Passes when the field's value passes TextUtils.iscorrectTexts, whether or not the field is
 * marked required. It never sets or clears the field's error.
 */
package com.valviro.app.domain.validators;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;
import com.torravio.valviro.core.utils.TextUtils;

public class OptionsValidator extends FieldValidator {

  public OptionsValidator(Field field,
      ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return TextUtils.iscorrectTexts(getField().getValue());
  }
}
