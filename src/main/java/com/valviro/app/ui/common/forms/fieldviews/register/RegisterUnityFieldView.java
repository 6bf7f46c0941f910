/*
 * Text field view that appends a row from registerunity_view to TextFieldView's container. The row
 * shows the field title as an explanation and a config text view that acts as a tappable value.
 * Lifting a finger off the config text notifies the field's ConfigClickEvent listener with the
 * field itself. The field must be a ConfigField, because onTouch casts it without a check.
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
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.ConfigField;
import com.torravio.valviro.core.data.fields.ConfigField.ConfigClickEvent;
import com.torravio.valviro.core.data.fields.Field;

public class RegisterUnityFieldView extends TextFieldView implements View.OnTouchListener {

  private TextView explanationTextView;
  private TextView configTextView;

  public RegisterUnityFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup container) {
    ViewGroup containerView =
        (ViewGroup) super.inflateView(inflater, container);
    View view;
    // A theme id above zero inflates the row through a ContextThemeWrapper clone, so the custom
    // theme applies only to this row.
    if (getCustomTheme() > 0) {
      LayoutInflater contextThemeWrapper =
          inflater.cloneInContext(new ContextThemeWrapper(getContext(), getCustomTheme()));
      view = contextThemeWrapper.inflate(R.layout.registerunity_view, container, false);
    } else {
      view = inflater.inflate(R.layout.registerunity_view, container, false);
    }

    // When inflation yields null, no row is added, the text views stay unset and the bare
    // container is returned.
    if (view != null) {
      explanationTextView = (TextView) view.findViewById(R.id.field_explanation_textview);
      explanationTextView.setText(getField().getTitle());

      configTextView = (TextView) view.findViewById(R.id.config_textview);
      // The config text is registered both as the simple text view and as the text view before
      // updateContent refreshes it.
      setSimpleTextView(configTextView);
      configTextView.setOnTouchListener(this);
      setTextView(configTextView);
      updateContent();
      containerView.addView(view);
    }
    return containerView;
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    // Only ACTION_UP fires the event, so one tap sends one notification instead of one per down or
    // move event.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      ConfigClickEvent configClickEvent = ((ConfigField) getField()).getConfigClickEvent();
      if (configClickEvent != null) {
        configClickEvent.onConfigClicked((ConfigField) getField());
      }
    }

    // Returning false leaves the touch unconsumed, so the text view's own touch handling still
    // runs.
    return false;
  }
}
