/*
 * Spinner field that, on every refresh, selects the option matching the field's
 * ReceivePaperNotifications data.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.SpinnerFieldView;
import com.torravio.valviro.core.data.ReceivePaperNotifications;
import com.torravio.valviro.core.data.fields.Field;

public class ReceivePaperNotificationsFieldView extends SpinnerFieldView {

  public ReceivePaperNotificationsFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public void updateContent() {
    super.updateContent();

    ReceivePaperNotifications receivePaperNotifications =
        (ReceivePaperNotifications) getField().getData();
    // getData must hold a non-null ReceivePaperNotifications value, and its index is used directly
    // as the spinner position.
    getOptionsSpinner().setSelection(receivePaperNotifications.getIndex());
  }
}
