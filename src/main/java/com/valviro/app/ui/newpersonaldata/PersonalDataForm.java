/*
 * Adapts the registration form for editing personal data. It keeps RegisterForm's fields and marks
 * the form as non-partner. It removes the TERMS_OF_SERVICE, CONFIRM_PASSWORD and REGISTER_UNITY
 * fields and adds fields for paper notifications and new-password confirmation.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.authentication.register.RegisterForm;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

public class PersonalDataForm extends RegisterForm
{
  public PersonalDataForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder validationBuilder, FieldBuilder builder)
  {
    super(resourcesAccess,fieldViewBuilder,validationBuilder,builder);
    setPartner(false);
    removeField(FieldType.TERMS_OF_SERVICE);
    removeField(FieldType.CONFIRM_PASSWORD);
    removeField(FieldType.REGISTER_UNITY);
    addFieldOfType(FieldType.RECEIVE_PAPER_NOTIFICATIONS);
    addFieldOfType(FieldType.CONFIRM_NEW_PASSWORD);
    // Made optional right after it is added, since getFieldFromType can only find a field already
    // in the form.
    getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setRequired(false);
  }
}
