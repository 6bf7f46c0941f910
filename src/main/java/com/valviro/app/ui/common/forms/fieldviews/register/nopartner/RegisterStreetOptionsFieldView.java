package com.valviro.app.ui.common.forms.fieldviews.register.nopartner;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.torravio.valviro.core.data.fields.Field;

/**
 * The street type (calle, avenida, ...) chosen from the field's options.
 */
public class RegisterStreetOptionsFieldView extends SpinnerFieldView {

  public RegisterStreetOptionsFieldView(Field field, Form form) {
    super(field, form);
  }
}
