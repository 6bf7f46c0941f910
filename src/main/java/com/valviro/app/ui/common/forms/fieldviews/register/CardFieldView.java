/*
 * A tooltip edit-text field limited to numeric input with a maximum length of 16 characters, set
 * in the constructor.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.text.InputType;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldTooltipView;
import com.torravio.valviro.core.data.fields.Field;

public class CardFieldView extends SimpleEditTextFieldTooltipView {
  public CardFieldView(Field field, Form form) {
    super(field, form);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setMaxLength(16);

  }
}
