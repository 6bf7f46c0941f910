/*
 * A config field of type FULL_DIRECTION that can hold a FullDirection object beside the plain
 * value. While one is held, its text replaces the stored value in getValue, and getData returns
 * the object.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.FullDirection;

public class FullDirectionField extends ConfigField {

  private FullDirection fullDirection;



  public FullDirectionField(String tag, String hint, ConfigClickEvent event, boolean isRequired) {
    super(tag, hint, FieldType.FULL_DIRECTION, event, isRequired);
  }

  @Override public FormType getInflateFieldType() {
    return FormType.FULL_DIRECTION_DETAILS;
  }

  public FullDirection getFullDirection() {
    return fullDirection;
  }

  /**
   * The superclass stores the raw value first. A FullDirection or null is then also kept here. Any
   * other value leaves the previous FullDirection in place, so getValue keeps returning that
   * object's text.
   */
  @Override public void setValue(Object value) {
    super.setValue(value);
    if (value instanceof FullDirection) {
      setFullDirection((FullDirection) value);
    } else if (value == null) {
      setFullDirection(null);
    }
  }

  public void setFullDirection(FullDirection fullDirection) {
    this.fullDirection = fullDirection;
  }

    /**
     * Calls clearValue before storing; setFullDirection does not.
     */
    public void setFullDirectionValue(FullDirection fullDirection) {
        clearValue();
        this.fullDirection = fullDirection;
    }

  @Override public String getValue() {
    return (fullDirection != null) ? fullDirection.toString() : super.getValue();
  }

  @Override public FullDirection getData() {
    return getFullDirection();
  }
}
