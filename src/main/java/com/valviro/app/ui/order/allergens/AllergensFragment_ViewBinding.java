/*
 * Wires the fragment's two view fields from the inflated layout and clears them again. Lookup
 * fails when a view is missing or of the wrong type.
 */
package com.valviro.app.ui.order.allergens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.order.allergens.widget.AllergensWebView;

public class AllergensFragment_ViewBinding implements Unbinder {
  private AllergensFragment target;

  @UiThread
  public AllergensFragment_ViewBinding(AllergensFragment target, View source) {
    this.target = target;

    target.allergensWebView = Utils.findRequiredViewAsType(source, R.id.allergen_webview, "field 'allergensWebView'", AllergensWebView.class);
    target.container = Utils.findRequiredView(source, R.id.linear_layout_main, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllergensFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergensWebView = null;
    target.container = null;
  }
}
