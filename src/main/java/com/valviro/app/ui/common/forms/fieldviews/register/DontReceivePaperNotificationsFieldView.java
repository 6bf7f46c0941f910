/*
 * Shows a checkbox row for opting out of paper notifications on top of the base view's layout.
 * Clicks on the checkbox or on its hint label are both forwarded to the field's events listener.
 * updateContent copies the field's error text onto the hint label. The checkbox and hint are
 * looked up in inflateView, so refreshes and clicks depend on inflation having run first.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.DontReceivePaperNotificationsBaseFieldView;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents;
import com.torravio.valviro.core.data.fields.Field;

public class DontReceivePaperNotificationsFieldView
    extends DontReceivePaperNotificationsBaseFieldView implements View.OnClickListener {

  private View rootView;
  private CheckBox checkBox;
  private TextView checkboxHint;

  public DontReceivePaperNotificationsFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    rootView = super.inflateView(inflater, container);

    checkBox = (CheckBox) rootView.findViewById(R.id.field_checkbox);
    checkBox.setOnClickListener(this);

    checkboxHint = (TextView) rootView.findViewById(R.id.checkbox_hint);
    checkboxHint.setOnClickListener(this);

    return rootView;
  }

  @Override public void updateContent() {
    super.updateContent();

    // A null error and an empty error both clear the marker, so an empty string never shows an
    // error icon without a message.
    if (getField().getError() != null && !getField().getError().isEmpty()) {
      checkboxHint.setError(getField().getError());
    } else {
      checkboxHint.setError(null);
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }

  /**
   * The checkbox and the hint both land here. The handler ignores which view was clicked and the
   * checked state, and only notifies the listener. A field of another type, or one with no
   * listener, makes the click a no-op.
   */
  @Override public void onClick(View view) {
    if (getField() instanceof DontReceivePaperNotificationsField) {
      DontReceivePaperNotificationsField field =
          (DontReceivePaperNotificationsField) getField();
      DontReceivePaperNotificationsEvents events =
          field.getDontReceivePaperNotificationsEventsListener();
      if (events != null) {
        events.onDontReceivePaperNotificationsClicked();
      }
    }
  }
}
