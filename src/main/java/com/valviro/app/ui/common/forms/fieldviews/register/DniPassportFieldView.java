/*
 * A ConfigFieldView subclass with no extra behavior, shown as a tappable config row.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class DniPassportFieldView extends ConfigFieldView {

  public DniPassportFieldView(Field field, Form form) {
    super(field, form);
  }
}
