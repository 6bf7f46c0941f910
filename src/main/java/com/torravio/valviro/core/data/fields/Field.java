/*
 * Base form field holding a string value, display texts, an error and a valid or invalid state.
 * setValue turns any object into a string, stores null as empty text, then calls validateValue.
 * setError keeps the state in step with whether an error is present. Subclasses override setValue,
 * getValue, getData and validateValue to keep richer data beside the string. Equality compares
 * type, then value, hint and title where present, and every field hashes to one constant.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.fields.state.FieldStateType;
import com.torravio.valviro.core.utils.TextUtils;

public class Field {

  /**
   * Every constructor assigns this again.
   */
  private boolean required = true;
  private boolean imeOption = true;

  /**
   * Null until the first setValue; after that, a null input is stored as an empty string.
   */
  private String value;
  private String title;
  private String hint;
  private String error;
  private String textInfo;

  /**
   * Zero until set; only its getter reads it here.
   */
  private int customError;

  private FieldType fieldType;
  /**
   * Starts valid; setError and validateValue move it, and setStateType overrides it directly.
   */
  private FieldStateType stateType;

  /**
   * The star goes on title and hint alike, and the field starts valid and required whatever
   * addStar is.
   */
  public Field(String title, String hint, FieldType fieldType, boolean addStar) {
    this.title = appendStarIfNeeded(title, addStar);
    this.hint = appendStarIfNeeded(hint, addStar);
    this.fieldType = fieldType;
    this.stateType = FieldStateType.FIELD_STATUS_VALID;
    required = true;
  }

  /**
   * Same as the first constructor but also stores textInfo.
   */
  public Field(String title, String hint, FieldType fieldType, boolean addStar, String textInfo) {
    this.title = appendStarIfNeeded(title, addStar);
    this.hint = appendStarIfNeeded(hint, addStar);
    this.fieldType = fieldType;
    this.stateType = FieldStateType.FIELD_STATUS_VALID;
    required = true;
    this.textInfo =textInfo;
  }

  /**
   * A field that is not required never gets a star: isRequired false with addStar true leaves the
   * title as given.
   */
  public Field(String title, String hint, FieldType fieldType, boolean isRequired, boolean addStar) {
    this.title = isRequired ? appendStarIfNeeded(title, addStar) : title;
    this.hint = isRequired ? appendStarIfNeeded(hint, addStar) : hint;
    this.fieldType = fieldType;
    this.stateType = FieldStateType.FIELD_STATUS_VALID;
    required = isRequired;
  }

  public Field(String title, String hint, FieldType fieldType, boolean isRequired, boolean addStar, String textInfo) {
    this.title = isRequired ? appendStarIfNeeded(title, addStar) : title;
    this.hint = isRequired ? appendStarIfNeeded(hint, addStar) : hint;
    this.fieldType = fieldType;
    this.stateType = FieldStateType.FIELD_STATUS_VALID;
    required = isRequired;
    this.textInfo = textInfo;
  }

  /**
   * Calls TextUtils.appendStarTo only when addStar is set; otherwise the text, possibly null,
   * passes through.
   */
  private String appendStarIfNeeded(String text, boolean addStar) {
    return addStar ? TextUtils.appendStarTo(text) : text;
  }

  public void setImeOption(boolean imeOption) {
    this.imeOption = imeOption;
  }

  public boolean hasImeOption() {
    return this.imeOption;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getHint() {
    return hint;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public String getValue() {
    return value;
  }

  /**
   * Stores value.toString(), so an Integer 5 becomes the text 5; validation runs on every call,
   * clears included.
   */
  public void setValue(Object value) {
    if (value != null) {
      this.value = value.toString();
    } else {
      this.value = "";
    }
    validateValue();
  }

  /**
   * Re-checks the field after its value changed; subclasses may override it.
   */
  protected void validateValue() {
    // Empty text leaves the current state and error untouched; non-empty text marks the field
    // valid and drops the error.
    if (value != null && !value.isEmpty()) {
      stateType = FieldStateType.FIELD_STATUS_VALID;
      setError(null);
    }
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;

    // Any non-null error, even an empty string, marks the field invalid.
    stateType =
        (error != null) ? FieldStateType.FIELD_STATUS_INVALID : FieldStateType.FIELD_STATUS_VALID;
  }

  public int getCustomError() {
    return customError;
  }

  public void setCustomError(int customError) {
    this.customError = customError;
  }

  public FieldType getFieldType() {
    return fieldType;
  }

  public void setFieldType(FieldType fieldType) {
    this.fieldType = fieldType;
  }

  public void clearError() {
    setError(null);
  }

  public FieldStateType getStateType() {
    return stateType;
  }

  /**
   * Sets the state without touching the error, so the two can disagree until the next setError.
   */
  public void setStateType(FieldStateType stateType) {
    this.stateType = stateType;
  }

  public boolean isType(FieldType fieldType) {
    // Requires this field's type to be non-null; the argument may be null.
    return this.getFieldType().equals(fieldType);
  }

  @Override public boolean equals(Object obj) {
    boolean result;

    if (obj == null) return false;
    if (obj == this) return true;

    // comprovant per tipus
    if (getClass() == obj.getClass()) {
      Field field = (Field) obj;

      // Types are compared with ==, and a mismatch ends the check at once.
      result = (field.getFieldType() == this.getFieldType());
      if (!result) return false;

      // Value and hint are compared only when both sides have them, so a null on either side
      // counts as a match: same type, one null value and equal hints gives true.
      if (field.getValue() != null && this.getValue() != null) result =
          field.getValue().equals(this.getValue());

      if (field.getHint() != null && this.getHint() != null) result =
          (result && field.getHint().equals(this.getHint()));

      // TextUtils.iscorrectTexts decides whether the titles are compared at all.
      if (TextUtils.iscorrectTexts(getTitle(), field.getTitle())) result =
          (result && this.getTitle().equals(field.getTitle()));

      return result;
    }

    return false;
  }

  /**
   * Ends with an empty value and a valid state: clearValue stores empty text, then setError(null)
   * marks the field valid.
   */
  public void reset() {
    clearValue();
    setError(null);
  }

  /**
   * Returns the string value by default; subclasses return richer objects.
   */
  public Object getData() {
    return getValue();
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public boolean containsFieldTypeKey(String fieldTypeKey) {
    // Compares the type's key with the given text; this field's type must not be null.
    return this.getFieldType().getKey().equals(fieldTypeKey);
  }

  public void clearValue() {
    setValue(null);
  }

  public String getTextInfo() {
    return textInfo;
  }

  public void setTextInfo(String textInfo) {
    this.textInfo = textInfo;
  }

  @Override public int hashCode() {
    // Every Field hashes to this one constant, so equal fields always share a hash however their
    // mutable values change.
    return 59878489;
  }
}
