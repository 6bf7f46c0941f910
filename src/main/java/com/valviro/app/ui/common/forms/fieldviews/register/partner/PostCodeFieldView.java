package com.valviro.app.ui.common.forms.fieldviews.register.partner;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldView;
import com.torravio.valviro.core.data.fields.Field;

/**
 * Post code as typed (Spanish "28001" or Portuguese "1000-001"); its validator checks it.
 */
public class PostCodeFieldView extends SimpleEditTextFieldView {

  public PostCodeFieldView(Field field, Form form) {
    super(field, form);
  }
}
