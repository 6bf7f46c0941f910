/*
 * Builds a plain single text-box row. inflateView inflates item_field_edittext, under a custom
 * theme when one is set, applies the stored input type and length limit, and hands the box to
 * TextFieldView, which binds it to the field. setInputType and setMaxLength are read only at
 * inflation, and applyMaxLength re-applies a limit set later.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.text.InputFilter;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public class SimpleEditTextFieldView extends TextFieldView {

  private static final String TAG = SimpleEditTextFieldView.class.getSimpleName();
  private EditText editText;
  private int inputType = InputType.TYPE_CLASS_TEXT;
  private InputFilter inputFilter = new InputFilter.LengthFilter(Integer.MAX_VALUE);

  public SimpleEditTextFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup parent) {
    ViewGroup container = (ViewGroup) super.inflateView(inflater, parent);

    View view;

    int customTheme = getCustomTheme();

    if (customTheme > 0) {

      LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(),
          customTheme));

      view = themedInflater.inflate(R.layout.item_field_edittext, parent, false);
    } else {

      view = inflater.inflate(R.layout.item_field_edittext, parent, false);
    }

    // The box is wired and added only when inflation returned a view; otherwise the container
    // comes back without it.
    if (view != null) {
      editText = (EditText) view.findViewById(R.id.edit_text);
      editText.setInputType(inputType);
      applyMaxLength();
      setTextView(editText);
      container.addView(view);
    }

    return container;
  }

  /**
   * Needs editText, so it must not run before inflateView.
   */
  @Override protected void updateHint() {
    super.updateHint();
    editText.setHint(getHint());
  }

  public EditText getEditText() {
    return editText;
  }

  public void setMaxLength(int maxLength) {
    inputFilter = new InputFilter.LengthFilter(maxLength);
  }

  public void applyMaxLength() {
    editText.setFilters(new InputFilter[] { inputFilter });
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  @Override public void setMainTextColor(int textColor) {
    if (editText != null) editText.setTextColor(textColor);
  }
}
