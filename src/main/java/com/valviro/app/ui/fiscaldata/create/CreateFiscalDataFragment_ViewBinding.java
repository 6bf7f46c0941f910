/*
 * Binds the fragment's formContainer to the LinearLayout with id form in the given root view, and
 * sets it back to null on unbind.
 */
package com.valviro.app.ui.fiscaldata.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class CreateFiscalDataFragment_ViewBinding implements Unbinder {
  private CreateFiscalDataFragment target;

  @UiThread
  public CreateFiscalDataFragment_ViewBinding(CreateFiscalDataFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a LinearLayout.
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form, "field 'formContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFiscalDataFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
  }
}
