/*
 * Autocomplete field for a province that, once its text view is set up, preselects the option
 * matching the form's state code.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.text.InputType;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fulldirection.FullDirectionDetailsForm;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.ProvinceDirectionField;

public class ProvinceAutoCompleteFieldView extends SimpleAutoCompleteFieldView {

  public ProvinceAutoCompleteFieldView(Field field, Form form) {
    super(field, form);
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
  }

  @Override protected void setupTextView() {
    super.setupTextView();
    // The owning form must be a FullDirectionDetailsForm, or this cast throws.
    FullDirectionDetailsForm form = (FullDirectionDetailsForm) getForm();
    String stateCode = form.getData().getStateCode();
    searchStateCode(stateCode);
  }

  private void searchStateCode(String stateCode) {
    // Only a ProvinceDirectionField takes the code; any other options field is left unchanged and
    // is not refreshed.
    if (optionsField instanceof ProvinceDirectionField) {
      optionsField.setValue(stateCode);
      updateContent();
    }
  }
}
