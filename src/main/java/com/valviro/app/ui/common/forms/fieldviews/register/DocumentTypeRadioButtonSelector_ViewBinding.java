/*
 * Binds the selector's two radio button fields to the views with ids rb_DNI and rb_Passport in the
 * given source view, and fails if either view is missing or has another type. unbind clears both
 * fields and the target reference, so a second unbind throws IllegalStateException.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class DocumentTypeRadioButtonSelector_ViewBinding implements Unbinder {
  private DocumentTypeRadioButtonSelector target;

  @UiThread
  public DocumentTypeRadioButtonSelector_ViewBinding(DocumentTypeRadioButtonSelector target, View source) {
    this.target = target;

    target.nifRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_DNI, "field 'nifRadioButton'", RadioButton.class);
    target.passportRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_Passport, "field 'passportRadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentTypeRadioButtonSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nifRadioButton = null;
    target.passportRadioButton = null;
  }
}
