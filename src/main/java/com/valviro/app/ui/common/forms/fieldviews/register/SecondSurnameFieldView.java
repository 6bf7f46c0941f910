/*
 * Second surname field that reuses SurnameFieldView unchanged, including its name-style edit-text
 * row.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class SecondSurnameFieldView extends SurnameFieldView {

  public SecondSurnameFieldView(Field field, Form form) {
    super(field, form);
  }
}
