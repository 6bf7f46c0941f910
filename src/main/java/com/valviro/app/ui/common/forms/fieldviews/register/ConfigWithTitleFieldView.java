/*
 * Builds a tappable config row that has a separate title text view. inflateView adds the row to
 * the parent's view group, makes its value text view the field's text view, applies the stored
 * title resource and refreshes the content. A finger lifting on the value text triggers the
 * ConfigField's click callback. Subclasses must call setTitleResId before inflateView, in the
 * constructor as ChannelFieldView does, because the title is read only once during inflation.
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

public abstract class ConfigWithTitleFieldView extends TextFieldView implements View.OnTouchListener {

  private TextView configTextView;
  private TextView configTitleTextView;
  /**
   * Zero means no title resource, and setTitleField(int) then leaves the title text unchanged.
   */
  protected int titleResId = 0;

  protected ConfigWithTitleFieldView(Field field, Form form) {
    super(field, form);
  }

  @Override public View inflateView(LayoutInflater inflater, ViewGroup viewGroup) {

    // The config view is added to the parent view group, which is returned
    ViewGroup viewParent = (ViewGroup) super.inflateView(inflater, viewGroup);
    View configView;
    if (getCustomTheme() > 0) {
      LayoutInflater layoutInflater = inflater.cloneInContext(
          new ContextThemeWrapper(getContext(), getCustomTheme()));
      configView = layoutInflater.inflate(R.layout.item_field_config_with_title, viewGroup, false);
    } else {
      configView = inflater.inflate(R.layout.item_field_config_with_title, viewGroup, false);
    }

    if (configView != null) {
      configTextView = (TextView) configView.findViewById(R.id.phone_ed_info);
      configTitleTextView = (TextView) configView.findViewById(R.id.channel_title);
      // Both setTitleField overloads use configTitleTextView, so they work only after this
      // inflation has found it.
      setTitleField(titleResId);
      setSimpleTextView(configTextView);
      configTextView.setOnTouchListener(this);
      setTextView(configTextView);
      updateContent();
      viewParent.addView(configView);
    }
    return viewParent;
  }

  protected void setTitleResId(int titleResId) {
    this.titleResId = titleResId;
  }

  public void setTitleField(int titleResId) {
    if (titleResId != 0) {
      configTitleTextView.setText(titleResId);
    }
  }

  public void setTitleField(CharSequence title) {
    configTitleTextView.setText(title);
  }

  /**
   * This reacts only to ACTION_UP and returns false, so the touch is not consumed.
   */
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
    return false;
  }
}
