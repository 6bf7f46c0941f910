/*
 * Config-style field view for a full name, with all behaviour taken unchanged from
 * ConfigFieldView.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class FullNameFieldView extends ConfigFieldView {
  public FullNameFieldView(Field field, Form form) {
    super(field, form);
  }
}
