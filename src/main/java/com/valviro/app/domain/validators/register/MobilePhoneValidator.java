/*
 * Mobile phone validation that applies no phone-specific rule. Validate returns the inherited text
 * check's result and sets or clears no error itself.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class MobilePhoneValidator extends TextValidator {

  public MobilePhoneValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return super.validate();
  }
}
