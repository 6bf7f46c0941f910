/*
 * Text field view that builds TextFieldView's container and then appends an edit-text row from
 * simple_edittext_view. The row is themed when a custom theme is set.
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

public class MemberGetMemberFieldView extends TextFieldView {

  private EditText nameEditText;

  public MemberGetMemberFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    ViewGroup containerView =
        (ViewGroup) super.inflateView(inflater, container);
    View view;
    // A theme id above zero means a custom theme is set. Cloning the inflater with a
    // ContextThemeWrapper applies that theme only to this row, and otherwise the plain inflater is
    // used.
    if (getCustomTheme() > 0) {
      LayoutInflater contextThemeWrapper =
          inflater.cloneInContext(new ContextThemeWrapper(getContext(), getCustomTheme()));
      // attachToRoot is false, so the row is attached once, by the addView call below.
      view = contextThemeWrapper.inflate(R.layout.simple_edittext_view, container, false);
    } else {
      view = inflater.inflate(R.layout.simple_edittext_view, container, false);
    }

    nameEditText = (EditText) view.findViewById(R.id.field_edittext);
    setTextView(nameEditText);
    // updateContent runs only after the new edit text has been registered with setTextView.
    updateContent();
    containerView.addView(view);

    return containerView;
  }
}
