/*
 * Edit text field that adds nothing to SimpleEditTextFieldView. Unlike the phone view, it sets no
 * input type of its own.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class SimpleNumberEditTextFieldView extends SimpleEditTextFieldView {
  public SimpleNumberEditTextFieldView(Field field, Form form) {
    super(field, form);
  }
}
