/*
 * A spinner field whose selection follows the field's Country data.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.torravio.valviro.core.data.fields.Country;
import com.torravio.valviro.core.data.fields.Field;

public class CountryFieldView extends SpinnerFieldView {

  public CountryFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public void updateContent() {
    super.updateContent();
    // The data must be a non-null Country, and its index is used directly as the spinner position,
    // so index 3 selects the fourth option.
    Country country = (Country) getField().getData();
    getOptionsSpinner().setSelection(country.getIndex());
  }
}
