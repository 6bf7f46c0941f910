/*
 * An autocomplete login field whose input is set up as masked password text.
 */
package com.valviro.app.ui.common.forms.fieldviews.login;

import android.text.InputType;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleAutoCompleteFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class LoginFieldViewPassword extends SimpleAutoCompleteFieldView {

  public LoginFieldViewPassword(Field field, Form form) {
    super(field, form);
    // Combining the text class with the password variation makes the keyboard and the display
    // treat the entry as a password.
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }
}
