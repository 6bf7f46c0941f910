/*
 * Looks up the close text view in CloseCustomView's layout, stores it in the view's field, and
 * clears that field on unbind.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class CloseCustomView_ViewBinding implements Unbinder {
  private CloseCustomView target;

  @UiThread
  public CloseCustomView_ViewBinding(CloseCustomView target) {
    this(target, target);
  }

  @UiThread
  public CloseCustomView_ViewBinding(CloseCustomView target, View source) {
    this.target = target;

    // Throws if textViewClose is missing or is not a TypefaceTextView.
    target.closeTextView = Utils.findRequiredViewAsType(source, R.id.textViewClose, "field 'closeTextView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseCustomView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeTextView = null;
  }
}
