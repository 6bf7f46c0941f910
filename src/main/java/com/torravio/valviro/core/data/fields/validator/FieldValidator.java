/*
 * Base class for validators bound to one Field and a ResourcesAccess. Subclasses implement
 * validate and read both through the protected getters.
 */
package com.torravio.valviro.core.data.fields.validator;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;

public abstract class FieldValidator {

  private final Field field;
  private ResourcesAccess resourcesAccess;

  public FieldValidator(final Field field, final ResourcesAccess resourcesAccess) {
    this.resourcesAccess = resourcesAccess;
    this.field = field;
  }

  /**
   * Returns whether the bound field passes this validator's check.
   */
  public abstract boolean validate();

  protected Field getField() {
    return this.field;
  }

  protected ResourcesAccess getResourcesAccess() {
    return this.resourcesAccess;
  }
}
