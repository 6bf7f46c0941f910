/*
 * Config-style field view that adds nothing of its own: the constructor hands only the field and
 * form to ConfigFieldView, so all behaviour is inherited.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.ViewGroup;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.Field;

public class FullDirectionFieldView extends ConfigFieldView {

  private ViewGroup detailsContainer;

  public FullDirectionFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form);
  }
}
