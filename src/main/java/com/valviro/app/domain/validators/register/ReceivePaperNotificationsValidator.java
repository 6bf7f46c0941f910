/*
 * Validates the paper-notifications choice by deferring entirely to the inherited options check.
 * Validate returns that result unchanged and sets no error of its own.
 */
package com.valviro.app.domain.validators.register;

import com.valviro.app.domain.validators.OptionsValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public class ReceivePaperNotificationsValidator extends OptionsValidator {

  public ReceivePaperNotificationsValidator(Field field, ResourcesAccess resourcesAccess) {
    super(field, resourcesAccess);
  }

  @Override public boolean validate() {
    return super.validate();
  }
}
