/*
 * Text field view that appends a name edit-text row from simple_name_view to the container built
 * by TextFieldView. The row is themed when a custom theme is set.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.TextFieldView;
import com.torravio.valviro.core.data.fields.Field;

public class NameFieldView extends TextFieldView {

  private EditText nameEditText;

  public NameFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    ViewGroup containerView =
        (ViewGroup) super.inflateView(inflater, container);
    View view;
    // A theme id above zero selects a ContextThemeWrapper clone of the inflater, so the custom
    // theme styles only this row.
    if (getCustomTheme() > 0) {
      LayoutInflater contextThemeWrapper =
          inflater.cloneInContext(new ContextThemeWrapper(getContext(), getCustomTheme()));
      // attachToRoot is false, so the row is attached once, by the addView call below.
      view = contextThemeWrapper.inflate(R.layout.simple_name_view, container, false);
    } else {
      view = inflater.inflate(R.layout.simple_name_view, container, false);
    }

    nameEditText = (EditText) view.findViewById(R.id.field_namedittext);
    setTextView(nameEditText);
    // updateContent runs only after the edit text has been registered with setTextView.
    updateContent();
    containerView.addView(view);

    return containerView;
  }
}
