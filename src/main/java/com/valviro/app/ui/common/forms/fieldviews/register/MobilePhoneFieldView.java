/*
 * Single-line edit text field that sets the phone input type in its constructor, so the keyboard
 * offers digits and phone symbols.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.text.InputType;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class MobilePhoneFieldView extends SimpleEditTextFieldView {
  public MobilePhoneFieldView(Field field, Form form) {
    super(field, form);
    setInputType(InputType.TYPE_CLASS_PHONE);
  }
}
