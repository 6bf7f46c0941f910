/*
 * A login username field that uses the autocomplete field view unchanged and only passes the field
 * and form to the parent constructor.
 */
package com.valviro.app.ui.common.forms.fieldviews.login;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SimpleAutoCompleteFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class LoginFieldViewUsername extends SimpleAutoCompleteFieldView {
  public LoginFieldViewUsername(Field field, Form form) {
    super(field, form);
  }
}
