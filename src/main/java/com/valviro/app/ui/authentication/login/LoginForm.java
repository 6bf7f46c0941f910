/*
 * Login form with a username field and a password field, backed by one ServerLoginData object.
 * updateFieldsContent copies that object into the fields. getData copies the fields back into the
 * same object and stores the password as the SecurityUtils.rinjdael result. Other methods read or
 * write the password field, either unchanged or converted, and recolour both fields.
 */
package com.valviro.app.ui.authentication.login;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.server.models.ServerLoginData;

import javax.inject.Inject;

public class LoginForm extends Form {

  /**
   * Starts non-null so getData and updateFieldsContent work before any setData call.
   */
  private ServerLoginData data = new ServerLoginData();

  @Inject public LoginForm (ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder){
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    // string resource id of the last field's IME action label
    setLastImeActionLabel(R.string.login_ime_action);

    // updateFieldsContent and getLoginData look up both fields by type, so both must be added
    // here.
    addFieldOfType(FieldType.USERNAME_LOGIN);
    addFieldOfType(FieldType.PASSWORD);
  }

  @Override public ServerLoginData getData(){
    return getLoginData();
  }

  public void setData (ServerLoginData data){
      this.data = data;
  }

  /**
   * Null or any other type fails the instanceof test and leaves the current data unchanged.
   */
  @Override public void setData(Object o) {
      if(o instanceof ServerLoginData){
        this.data = (ServerLoginData) o;
      }
  }

  @Override public void updateFieldsContent() {
    this.getFieldFromType(FieldType.USERNAME_LOGIN).setValue(data.getUsername());
    this.getFieldFromType(FieldType.PASSWORD).setValue(data.getPassword());
  }

  /**
   * Mutates and returns the shared data object, so results from earlier getData calls change too;
   * the password stored is the rinjdael result, not the typed text.
   */
  private ServerLoginData getLoginData(){
    data.setUsername(this.getFieldFromType(FieldType.USERNAME_LOGIN).getValue());
    data.setPassword(
        SecurityUtils.rinjdael(this.getFieldFromType(FieldType.PASSWORD).getValue()));
    return data;
  }

  /**
   * Puts the SecurityUtils.decrypt result into the field, while getClearPassword and
   * setClearPassword skip any conversion.
   */
  public void setPasswordEncripted(String password){
    this.getFieldFromType(FieldType.PASSWORD).setValue(SecurityUtils.decrypt(password));
  }

  public String getEncriptedPassword(){
    return  SecurityUtils.rinjdael(this.getFieldFromType(FieldType.PASSWORD).getValue());
  }

  public void clearPassword(){
    this.getFieldFromType(FieldType.PASSWORD).clearValue();
    refresh();
  }

  public String getClearPassword(){
    return this.getFieldFromType(FieldType.PASSWORD).getValue();
  }

  public void setClearPassword(String password){
    this.getFieldFromType(FieldType.PASSWORD).setValue(password);
  }

  public void setTextColor(int color){
    FieldView passwordField =
        this.getFieldFromKey(FieldType.PASSWORD.getKey());
    // Lookup by key may return null, and that field is then skipped.
    if (passwordField != null) {
      passwordField.getLabelTextView().setTextColor(color);
      passwordField.setMainTextColor(color);
    }

    FieldView usernameField =
        this.getFieldFromKey(FieldType.USERNAME_LOGIN.getKey());
    if (usernameField != null) {
      usernameField.getLabelTextView().setTextColor(color);
      usernameField.setMainTextColor(color);
    }
  }

}
