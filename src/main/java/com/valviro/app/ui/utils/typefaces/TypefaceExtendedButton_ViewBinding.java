/*
 * Binds TypefaceExtendedButton's label and badge fields to views found by id under a source view,
 * throwing if either view is missing or is of another type; unbind sets both fields back to null.
 * The one-argument constructor uses the button itself as the source. unbind works only once: a
 * second call throws because the target has already been cleared.
 */
package com.valviro.app.ui.utils.typefaces;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class TypefaceExtendedButton_ViewBinding implements Unbinder {
  private TypefaceExtendedButton target;

  @UiThread
  public TypefaceExtendedButton_ViewBinding(TypefaceExtendedButton target) {
    this(target, target);
  }

  @UiThread
  public TypefaceExtendedButton_ViewBinding(TypefaceExtendedButton target, View source) {
    this.target = target;

    target.typefaceTextView = Utils.findRequiredViewAsType(source, R.id.extended_button_new_text, "field 'typefaceTextView'", TypefaceTextView.class);
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.extended_button_badge_text, "field 'badgeTextView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypefaceExtendedButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typefaceTextView = null;
    target.badgeTextView = null;
  }
}
