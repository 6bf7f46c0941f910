/*
 * Terms-of-service checkbox with an underlined label that opens the terms, shows the field's error
 * and hides with the field when disabled. Checking the box opens the terms through the field's
 * events listener, unless the field marks the change as accepted by external input. Unchecking
 * clears that flag and reports a cancel. The field must be a TermsOfServiceField, because
 * onCheckedChanged and both helpers cast it without a check.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.CheckBoxTermsFieldView;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.TermsOfServiceField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField.TermsOfServiceEvents;

public class TermsOfServiceFieldView extends CheckBoxTermsFieldView
    implements View.OnClickListener {

  private View rootView;
  private TextView checkBoxTextView;

  public TermsOfServiceFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    rootView = super.inflateView(inflater, container);
    checkBoxTextView = (TextView) rootView.findViewById(R.id.checkbox_text);
    // OR-ing in the underline flag keeps the label's existing paint flags and only adds
    // underlining.
    checkBoxTextView.setPaintFlags(checkBoxTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // Tapping the label opens the terms whatever the checked state is.
    checkBoxTextView.setOnClickListener(this);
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

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
    super.onCheckedChanged(compoundButton, value);
    // If the box is checked and the field is not externally accepted, showTerms runs. If it is
    // checked and externally accepted, the flag is reset to false with no listener call, so the
    // next user check opens the terms again. If it is unchecked, the flag is reset and
    // removedTerms reports the cancel.
    if (value && !((TermsOfServiceField) getField()).isAcceptedByExternalInput()) {
      showTerms();
    } else {
      ((TermsOfServiceField) getField()).acceptedByExternalInput(false);
      if (!value) removedTerms();
    }
  }

  /**
   * Tells the events listener, when one is set, that the terms were unchecked; with no listener
   * nothing happens.
   */
  private void removedTerms() {
    TermsOfServiceField termsOfServiceField = (TermsOfServiceField) getField();
    TermsOfServiceEvents eventsListener = termsOfServiceField.getTermsOfServiceEventsListener();
    if (eventsListener != null) {
      eventsListener.onTermsOfConditionsCancel();
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // A disabled field is hidden with GONE; before inflation inflateView hides it.
    if (rootView != null) rootView.setVisibility(this.isEnabled() ? View.VISIBLE : View.GONE);
  }

  @Override public void onClick(View view) {
    // Unlike the other handlers, this path checks the field type first, so a field of another type
    // makes the tap a no-op.
    if (getField() instanceof TermsOfServiceField) {
      showTerms();
    }
  }

  /**
   * Asks the events listener to show the terms; with no listener set, nothing happens.
   */
  private void showTerms() {
    TermsOfServiceField termsOfServiceField = (TermsOfServiceField) getField();

    TermsOfServiceEvents eventsListener = termsOfServiceField.getTermsOfServiceEventsListener();
    if (eventsListener != null) {
      eventsListener.onTermsOfConditionsLinkClicked();
    }
  }
}
