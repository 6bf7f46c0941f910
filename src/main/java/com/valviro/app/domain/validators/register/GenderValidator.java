/*
 * Gender selection validation that adds nothing of its own. Validate returns the inherited options
 * check's result unchanged and touches no error itself.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.domain.validators.OptionsValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class GenderValidator extends OptionsValidator {

  public GenderValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return super.validate();
  }
}
