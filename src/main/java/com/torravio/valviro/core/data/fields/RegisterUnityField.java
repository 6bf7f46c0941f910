package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.RegisterUnity;
import com.torravio.valviro.core.data.fields.state.FieldStateType;
import com.torravio.valviro.core.utils.TextUtils;

public class RegisterUnityField extends ConfigField {

  private RegisterUnity registerUnity;

  public RegisterUnityField(String tag, String hint, ConfigClickEvent event, boolean required) {
    super(tag, hint, FieldType.REGISTER_UNITY, event, required);
    // Starts with an empty RegisterUnity, so the locale getters work before any value is set.
    registerUnity = new RegisterUnity();
  }

  @Override public FormType getInflateFieldType() {
    return FormType.REGISTER_UNITY;
  }

  /**
   * For a RegisterUnity, the stored value ends up as its toString text, because
   * setRegisterUnityField sets it again.
   */
  @Override public void setValue(Object value) {
    super.setValue(value);
    if (value instanceof RegisterUnity) {
      setRegisterUnityField((RegisterUnity) value);
    }
  }

  public void setRegisterUnityField(RegisterUnity registerUnityField) {
    // Passes a String, so this setValue call does not re-enter the RegisterUnity branch.
    this.setValue(registerUnityField.toString());
    this.registerUnity = registerUnityField;
  }

  public String getLocaleName() {
    return this.registerUnity.getLocaleName();
  }

  public String getLocaleAddress() {
    return this.registerUnity.getLocaleAddress();
  }

  /**
   * Only ever marks the field valid, when both locale name and address pass iscorrectTexts; it
   * never sets an invalid state itself. A valid unity also drops the hint, which carries the
   * invalid-unity message (the field's label shows the hint while it has text).
   */
  @Override protected void validateValue() {
    if (getData() != null && TextUtils.iscorrectTexts(getData().getLocaleName(), getData().getLocaleAddress())) {
      setStateType(FieldStateType.FIELD_STATUS_VALID);
      setError(null);
      setHint(null);
    }
  }

  @Override public RegisterUnity getData() {
    return registerUnity;
  }
}
