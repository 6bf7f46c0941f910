/*
 * A config field of type FULL_NAME that keeps a FullName beside the plain value. It starts with a
 * FullName from the no-argument constructor.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.fields.state.FieldStateType;
import com.torravio.valviro.core.utils.TextUtils;

/**
 * Field que contiene toda la información del nombre completo de una persona. Ej: "John Doe".
 */
public class FullNameField extends ConfigField {

  private FullName fullName;

  public FullNameField(String hint, String title, ConfigClickEvent event, boolean required) {
    super(hint, title, FieldType.FULL_NAME, event, required);
    fullName = new FullName();
  }

  @Override public FormType getInflateFieldType() {
    return FormType.NAME_DETAILS;
  }

  /**
   * Calls setValue with the text form, which re-enters the override with a String, so the
   * instanceof branch does not recurse. The object itself is assigned afterwards.
   */
  public void setFullNameField(FullName fullName) {
    setValue(fullName.toString());
    this.fullName = fullName;
  }

  @Override
  public void setValue(Object value) {
    super.setValue(value);
    if (value instanceof FullName) {
      setFullNameField((FullName) value);
    }
  }

  public String getName() {
    return fullName.getName();
  }

  public String getSurname1() {
    return fullName.getSurname1();
  }

  public String getSurname2() {
    return fullName.getSurname2();
  }

  /**
   * Only sets the valid state and clears the error when all three parts pass iscorrectTexts. In
   * every other case it leaves the state and error unchanged.
   */
  @Override protected void validateValue() {
    if (getData() != null && TextUtils.iscorrectTexts(getData().getName(), getData().getSurname1(), getData().getSurname2())) {
      setStateType(FieldStateType.FIELD_STATUS_VALID);
      setError(null);
    }
  }

  @Override public FullName getData() {
    return fullName;
  }
}
