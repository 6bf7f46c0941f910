/*
 * Binds the activity's container field to the view with id container and clears it again on
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.valviro.app.ui.fiscaldata.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class CreateFiscalDataActivity_ViewBinding implements Unbinder {
  private CreateFiscalDataActivity target;

  @UiThread
  public CreateFiscalDataActivity_ViewBinding(CreateFiscalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFiscalDataActivity_ViewBinding(CreateFiscalDataActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, so setContentView must come before binding.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFiscalDataActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
