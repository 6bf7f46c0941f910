/*
 * Shows a titled checkbox bound to a CheckBoxField that the user can clear but not set: unticking
 * is stored in the field, while a tick is undone because the box is re-read from the unchanged
 * field. Inflation, theming and enabling work as in the plain checkbox view.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.CheckBoxField;
import com.torravio.valviro.core.data.fields.Field;

public class CheckBoxTermsFieldView extends FieldView implements CompoundButton.OnCheckedChangeListener {

  private CheckBox checkBox;

  protected CheckBoxTermsFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup row) {
    View view;
    // A theme id above 0 wraps the row's context, so the layout is inflated with that theme.
    if (getCustomTheme() > 0) {
      Context context = new ContextThemeWrapper(row.getContext(), getCustomTheme());
      LayoutInflater themedInflater = layoutInflater.cloneInContext(context);
      view = themedInflater.inflate(R.layout.field_check_box, row, false);
    } else {
      view = layoutInflater.inflate(R.layout.field_check_box, row, false);
    }

    if (view != null) {
      rootView = view;

      checkBox = (CheckBox) view.findViewById(R.id.checkBox);
      checkBox.setOnCheckedChangeListener(this);

      TextView title = (TextView) view.findViewById(R.id.textView);
      title.setText(getField().getTitle());
      applyEnabled();
    }

    return view;
  }

  @Override protected void applyEnabled() {
    super.applyEnabled();
    if (checkBox != null) checkBox.setEnabled(isEnabled());
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (getField() instanceof CheckBoxField) {
      // Only unchecking is applied here; the view is then reset to the field's state
      if (!isChecked) {
        ((CheckBoxField) getField()).setChecked(isChecked);
      }
    }
    // Example: the field is false and the user ticks. The field stays false, so setChecked(false)
    // reverts the box. That fires this listener once more with false, which stores false and finds
    // the box already matching.
    updateContent();
  }

  @Override public void updateContent() {
    this.checkBox.setChecked(((CheckBoxField) getField()).isChecked());
  }
}
