/*
 * Spinner field that, on every refresh, selects the option matching the field's Gender data.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.torravio.valviro.core.data.Gender;
import com.torravio.valviro.core.data.fields.Field;

public class GenderFieldView extends SpinnerFieldView {

  public GenderFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public void updateContent() {
    super.updateContent();

    // getData must hold a non-null Gender, and its index is used directly as the spinner position.
    Gender gender = (Gender) getField().getData();
    getOptionsSpinner().setSelection(gender.getIndex());
  }
}
