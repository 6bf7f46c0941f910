/*
 * A ConfigFieldView subclass that adds no behavior and shows the field as a tappable config row.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class BornDateFieldView extends ConfigFieldView {

  public BornDateFieldView(Field field, Form form) {
    super(field, form);
  }
}
