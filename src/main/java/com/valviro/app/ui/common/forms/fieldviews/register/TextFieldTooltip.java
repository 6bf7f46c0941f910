package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.TextFieldView;
import com.torravio.valviro.core.data.fields.Field;

/**
 * Text field with an info icon (ivAlert) and a tooltip panel (tooltipInfo, hidden at first) below
 * the edit text.
 */
public abstract class TextFieldTooltip extends TextFieldView {

  private EditText editText;

  protected TextFieldTooltip(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup parent) {
    ViewGroup container = (ViewGroup) super.inflateView(inflater, parent);
    View view = inflater.inflate(R.layout.item_field_edittext_tooltip, parent, false);
    editText = (EditText) view.findViewById(R.id.edit_text);
    setupTextView();
    container.addView(view);
    return container;
  }

  /**
   * Hooks the edit text to the field (next action and value updates).
   */
  protected void setupTextView() {
    setTextView(editText);
  }

  @Override protected void updateHint() {
    super.updateHint();
    editText.setHint(getHint());
  }

  @Override public abstract void setMainTextColor(int textColor);
}
