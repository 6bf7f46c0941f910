/*
 * Shows a single titled checkbox bound to a CheckBoxField. inflateView builds the row, themed when
 * a theme id is set, and registers this view as the box's listener. Each tick is written into the
 * field and the box is then re-read from it, so the field stays the source of truth.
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

public class CheckBoxFieldView extends FieldView implements CompoundButton.OnCheckedChangeListener {

  private CheckBox checkBox;

  protected CheckBoxFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater layoutInflater, ViewGroup row) {
    View view;
    // A theme id of 0 means no custom theme; otherwise the inflater is cloned onto a themed
    // context so the layout picks up that theme's styles.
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

  /**
   * Before inflateView assigns checkBox, the flag is only stored; inflateView applies it.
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

  /**
   * Needs inflateView to have run first and the field to be a CheckBoxField; setting the box to
   * the state it already has fires no further change callback.
   */
  @Override public void updateContent() {
    this.checkBox.setChecked(((CheckBoxField) getField()).isChecked());
  }
}
