/*
 * Checkbox field whose label is underlined and shows the field's error, and whose row is visible
 * only while the field is enabled. inflateView keeps the root and label, then calls setVisible
 * with the current enabled state. Later setEnabled calls switch the kept root between VISIBLE and
 * GONE.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.CheckBoxFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class HasAuthorizationFieldView extends CheckBoxFieldView {
  private View rootView;
  private TextView checkBoxTextView;

  public HasAuthorizationFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    rootView = super.inflateView(inflater, container);
    checkBoxTextView = (TextView) rootView.findViewById(R.id.checkbox_text);
    // OR-ing in the underline flag keeps the label's existing paint flags and only adds
    // underlining.
    checkBoxTextView.setPaintFlags(checkBoxTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    setVisible(isEnabled());
    return rootView;
  }

  @Override public void updateContent() {
    super.updateContent();

    // A null error and an empty error both clear the label's error marker.
    if (getField().getError() != null && !getField().getError().isEmpty()) {
      checkBoxTextView.setError(getField().getError());
    } else {
      checkBoxTextView.setError(null);
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // A disabled field is hidden with GONE, so its row takes no space. Before inflation
    // inflateView hides it.
    if (rootView != null) rootView.setVisibility(this.isEnabled() ? View.VISIBLE : View.GONE);
  }
}
