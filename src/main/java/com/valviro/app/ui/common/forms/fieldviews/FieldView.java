/*
 * Base for form field views: it holds the bound Field, the owning Form, an enabled flag and an
 * optional theme id, and its default inflateView builds a labelled container row. Subclasses
 * either use that row or override inflateView with their own layout, and they set rootView so that
 * setEnabled and setVisible reach the inflated row. Flags set before inflation are only stored,
 * and they are applied once the row exists.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.data.fields.Field;

public abstract class FieldView {

  private Field field;
  private Form form;
  private Context context;
  private boolean enabled = true;
  private TextView labelTextView;
  // Package-private so the views here that inflate their own row set it too.
  View rootView;
  /**
   * Style resource id; 0, the default, means no custom theme.
   */
  private int customTheme;

  protected FieldView(final Field field, Form form) {
    this.field = field;
    this.form = form;
  }

  public View inflateView(LayoutInflater layoutInflater, ViewGroup parent) {

    // getContext returns null until this runs; overrides that skip super never set it.
    context = layoutInflater.getContext();

    if (getCustomTheme() > 0) {
      Context context = new ContextThemeWrapper(this.context, getCustomTheme());
      LayoutInflater themedInflater = layoutInflater.cloneInContext(context);
      // Inflated with no parent, so the layout params of the container's XML root are dropped, and
      // the caller attaches the returned view.
      rootView = themedInflater.inflate(R.layout.vw_field_container, null);
    } else {
      rootView = layoutInflater.inflate(R.layout.vw_field_container, null);
    }

    labelTextView = (TextView) rootView.findViewById(R.id.fld_fl_vw_container_label);
    labelTextView.setText(getField().getTitle());

    checkEnable();

    return rootView;
  }

  public abstract void updateContent();

  public TextView getLabelTextView() {
    return labelTextView;
  }

  private void checkEnable() {
    this.rootView.setEnabled(enabled);
  }

  public Field getField() {
    return field;
  }

  public void setField(Field field) {
    this.field = field;
  }

  protected Form getForm() {
    return form;
  }

  protected Context getContext() {
    return context;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    applyEnabled();
  }

  protected void applyEnabled() {
    if (rootView != null) {
      rootView.setEnabled(enabled);
    }
  }

  /**
   * Does nothing before inflateView; rootView is null until then.
   */
  public void setVisible(boolean visible) {
    if (rootView != null) this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Needs the default inflateView to have run first, because labelTextView is set nowhere else.
   */
  public void setLabelVisible(boolean visible) {
    this.labelTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public int getCustomTheme() {
    return customTheme;
  }

  public void setCustomTheme(int customTheme) {
    this.customTheme = customTheme;
  }

  public void setMainTextColor(int color) {
    // Override in subclasses if necessary
  }
}
