/*
 * Turns the registration form into a profile-editing form for a non-partner user. It removes the
 * sign-up-only fields, adds the paper-notification choice and a confirm-new-password field, and
 * makes that confirmation optional.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.authentication.register.RegisterForm;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

public class PersonalDataForm extends RegisterForm {

  public PersonalDataForm(ResourcesAccess resources, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    super(resources, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    setPartner(false);
    removeField(FieldType.TERMS_OF_SERVICE);
    removeField(FieldType.CONFIRM_PASSWORD);
    removeField(FieldType.REGISTER_UNITY);

    addFieldOfType(FieldType.RECEIVE_PAPER_NOTIFICATIONS);
    // The field has to be added before getFieldFromType can find it and mark it as not required.
    addFieldOfType(FieldType.CONFIRM_NEW_PASSWORD);
    getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setRequired(false);
  }
}
