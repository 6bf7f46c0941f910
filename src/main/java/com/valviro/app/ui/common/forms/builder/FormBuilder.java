/*
 * Maps a FormType to a new form object and passes the same four collaborators to whichever form
 * class matches. FormBuilder holds no state, so one instance can be shared, and each createForm
 * call returns a fresh form.
 */
package com.valviro.app.ui.common.forms.builder;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.ConfirmPassForm;
import com.valviro.app.ui.common.forms.DniPassportForm;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.FullNameForm;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.common.forms.fulldirection.FullDirectionDetailsForm;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FormType;

import javax.inject.Inject;

public class FormBuilder {

  @Inject public FormBuilder() {
  }

  public Form createForm(FormType type, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, ResourcesAccess resourcesAccess,
      FieldBuilder fieldBuilder) {

    // Starts as null and stays null for any FormType other than the four handled below, so callers
    // get null rather than an exception for an unhandled type. A null type instead throws
    // NullPointerException at the switch.
    Form form = null;

    switch (type) {
      case NAME_DETAILS:
        form = new FullNameForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        break;

      case FULL_DIRECTION_DETAILS:
        form = new FullDirectionDetailsForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        break;

      case CONFIRM_PASS:
        form = new ConfirmPassForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        break;

      case DNI_PASSPORT:
        form = new DniPassportForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        break;
    }

    return form;
  }


}
