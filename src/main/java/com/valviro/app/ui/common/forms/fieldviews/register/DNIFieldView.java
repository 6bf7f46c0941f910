/*
 * An edit-text field view that adds nothing to SimpleEditTextFieldView beyond passing it the field
 * and form.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class DNIFieldView extends SimpleEditTextFieldView {

  public DNIFieldView(Field field, Form form) {
    super(field, form);
  }
}
