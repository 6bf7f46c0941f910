/*
 * Postcode validation that returns exactly the result of the inherited text check and applies no
 * postcode format rule of its own.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.R;
import com.valviro.app.domain.validators.TextValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class PostCodeValidator extends TextValidator {

  public PostCodeValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    boolean result = super.validate();

    if (result) {
      if (!result) {
        getField().setError(getResourcesAccess().getString(R.string.no_valid_postcode));
      }
    }

    return result;
  }
}
