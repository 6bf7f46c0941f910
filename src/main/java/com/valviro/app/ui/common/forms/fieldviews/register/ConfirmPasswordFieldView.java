/*
 * A group field that shows a password and its confirmation as two child field views, both taken
 * from a ConfirmPasswordField. initFields adds the password first and the confirmation second.
 * applyEnabled keeps both children in step with the group's enabled state. The editor action
 * listener returns false, so no editor action is handled here.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.GroupFieldView;
import com.valviro.app.ui.common.forms.fieldviews.actionsListener.NextOnEditorActionListener.NextOnEditorEvents;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.ConfirmPasswordField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.PassField;

public class ConfirmPasswordFieldView extends GroupFieldView
    implements TextView.OnEditorActionListener, NextOnEditorEvents {

  private PassField passwordField;
  private PassField confirmPasswordField;

  public ConfirmPasswordFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form, fieldViewBuilder);
    setHelpTextId(R.string.password_help);
  }

  @Override protected void initFields() {
    addPassField();
    addConfirmPassField();
  }

  private void addConfirmPassField() {
    confirmPasswordField = ((ConfirmPasswordField) getField()).getConfirmPasswordField();
    addField(confirmPasswordField);
  }

  private void addPassField() {
    passwordField = ((ConfirmPasswordField) getField()).getPassField();
    addField(passwordField);
  }

  @Override protected void applyEnabled() {
    super.applyEnabled();
    // Child views are found by each field's index in the field list, which relies on addField
    // keeping both lists aligned. The confirmation view is shown or hidden, while the password
    // view is enabled or disabled.
    int password_index = getFieldList().indexOf(confirmPasswordField);
    getFieldViewList().get(password_index).setVisible(isEnabled());
    int confirm_password_index = getFieldList().indexOf(passwordField);
    getFieldViewList().get(confirm_password_index).setEnabled(isEnabled());
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return false;
  }
}
