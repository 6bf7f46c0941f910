/*
 * Defines the forgot-password form's four fields and converts between their values and a
 * ServerForgotPasswordData object in both directions, keeping the last converted or supplied
 * object in data.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.server.models.ServerForgotPasswordData;

import javax.inject.Inject;

public class ForgotPasswordForm extends Form {

  private ServerForgotPasswordData data;

  @Inject public ForgotPasswordForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
      FieldBuilder fieldBuilder) {
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    // Fields are added in this order: username, postcode, surname, confirm password; the methods
    // below look them up by type, not position.
    addFieldOfType(FieldType.USERNAME);
    addFieldOfType(FieldType.POSTCODE);
    addFieldOfType(FieldType.SURNAME);
    addFieldOfType(FieldType.CONFIRM_PASSWORD);
  }

  @Override public ServerForgotPasswordData getData() {
    return getForgotPasswordData();
  }

  @Override public void setData(Object data) {
    // Any other type, or null, is ignored and the previous data is kept.
    if (!(data instanceof ServerForgotPasswordData)) return;
    this.data = (ServerForgotPasswordData) data;
  }

  @Override public void updateFieldsContent() {
    // Requires data to be set first, by setData or getData; surname maps to surname1 and the
    // confirm-password field to the password.
    getFieldFromType(FieldType.USERNAME).setValue(data.getUsername());
    getFieldFromType(FieldType.SURNAME).setValue(data.getSurname1());
    getFieldFromType(FieldType.POSTCODE).setValue(data.getZip());
    getFieldFromType(FieldType.CONFIRM_PASSWORD).setValue(data.getPassword());
  }

  public ServerForgotPasswordData getForgotPasswordData() {
    // Each call builds a new object from the current field values and replaces the stored data, so
    // an object passed to setData is dropped.
    data = new ServerForgotPasswordData();
    data.setUsername(getFieldFromType(FieldType.USERNAME).getValue());
    data.setSurname1(getFieldFromType(FieldType.SURNAME).getValue());
    data.setZip(getFieldFromType(FieldType.POSTCODE).getValue());
    data.setPassword(getFieldFromType(FieldType.CONFIRM_PASSWORD).getValue());
    return data;
  }
}
