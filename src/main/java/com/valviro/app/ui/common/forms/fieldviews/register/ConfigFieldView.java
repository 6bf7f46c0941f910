/*
 * Base for form fields shown as a tappable value row added below the parent's view. inflateView
 * makes the row's text view the field's text view and refreshes its content. onTouch passes
 * finger-up events to the ConfigField's ConfigClickEvent. Subclasses must wrap a ConfigField,
 * because onTouch casts to it.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.TextFieldView;
import com.torravio.valviro.core.data.fields.ConfigField;
import com.torravio.valviro.core.data.fields.ConfigField.ConfigClickEvent;
import com.torravio.valviro.core.data.fields.Field;

public abstract class ConfigFieldView extends TextFieldView implements View.OnTouchListener {

  private TextView configTextView;

  protected ConfigFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup viewGroup) {

    // The config view is added to the parent view group, which is returned
    ViewGroup viewParent = (ViewGroup) super.inflateView(inflater, viewGroup);
    View configView;
    // A positive custom theme wraps the context so the row is styled with that theme. attachToRoot
    // is false because the row is added to the parent explicitly below.
    if (getCustomTheme() > 0) {
      LayoutInflater layoutInflater = inflater.cloneInContext(
          new ContextThemeWrapper(getContext(), getCustomTheme()));
      configView = layoutInflater.inflate(R.layout.item_field_config, viewGroup, false);
    } else {
      configView = inflater.inflate(R.layout.item_field_config, viewGroup, false);
    }

    if (configView != null) {
      configTextView = (TextView) configView.findViewById(R.id.value_tv);
      setSimpleTextView(configTextView);
      configTextView.setOnTouchListener(this);
      setTextView(configTextView);
      // This runs after the text view is set so that the current field value appears in the new
      // row.
      updateContent();
      viewParent.addView(configView);
    }
    return viewParent;
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_UP: {
        ConfigClickEvent configClickEvent =
            ((ConfigField) getField()).getConfigClickEvent();
        if (configClickEvent != null) {
          configClickEvent.onConfigClicked((ConfigField) getField());
        }
        break;
      }
    }
    // Returning false leaves the event unconsumed, so the text view still handles it normally.
    return false;
  }
}
