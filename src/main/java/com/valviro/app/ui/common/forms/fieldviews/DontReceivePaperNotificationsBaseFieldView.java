/*
 * Inflates its own layout, optionally themed, and fills the title and hint lines from the field.
 * inflateView must run before updateContent, because only inflateView assigns checkBox.
 * applyEnabled then carries the stored enabled flag onto both the row and the box.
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

/**
 * Checkbox with a title and a hint line, bound to a CheckBoxField: each tick or untick is written
 * into the field, then the box is re-read from it.
 */
public class DontReceivePaperNotificationsBaseFieldView extends FieldView implements CompoundButton.OnCheckedChangeListener {

  private CheckBox checkBox;

  protected DontReceivePaperNotificationsBaseFieldView(Field field, Form form) {
    super(field, form);
  }

  /**
   * Requires the field to be a CheckBoxField; the cast throws otherwise.
   */
  @Override public void updateContent() {
    this.checkBox.setChecked(((CheckBoxField) getField()).isChecked());
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup row) {
    View view;
    if (getCustomTheme() > 0) {
      Context context = new ContextThemeWrapper(row.getContext(), getCustomTheme());
      LayoutInflater themedInflater = layoutInflater.cloneInContext(context);
      view = themedInflater.inflate(R.layout.field_dont_receive_check_box, row, false);
    } else {
      view = layoutInflater.inflate(R.layout.field_dont_receive_check_box, row, false);
    }

    if (view != null) {
      rootView = view;
      checkBox = (CheckBox) view.findViewById(R.id.checkBox_dontReceive);
      // The listener is attached before applyEnabled runs, so disabling blocks only user input; a
      // setChecked call from updateContent still reaches the listener and the field.
      checkBox.setOnCheckedChangeListener(this);

      TextView title = (TextView) view.findViewById(R.id.textView_title);
      title.setText(getField().getTitle());

      TextView hint = (TextView) view.findViewById(R.id.textView_hint);
      hint.setText(getField().getHint());
      applyEnabled();
    }

    return view;
  }

  /**
   * Overrides the base so the box itself is disabled too, not just its row.
   */
  @Override protected void applyEnabled() {
    super.applyEnabled();
    if (checkBox != null) checkBox.setEnabled(isEnabled());
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (getField() instanceof CheckBoxField) {
      ((CheckBoxField) getField()).setChecked(isChecked);
    }
    updateContent();
  }
}
