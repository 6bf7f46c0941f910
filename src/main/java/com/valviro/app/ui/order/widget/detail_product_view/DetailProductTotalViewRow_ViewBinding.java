/*
 * Unbinder for DetailProductTotalViewRow. The constructor finds the total_amount view under the
 * source view and assigns it to the row's field, and unbind clears that field and the stored
 * target. A second unbind throws IllegalStateException.
 */
package com.valviro.app.ui.order.widget.detail_product_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class DetailProductTotalViewRow_ViewBinding implements Unbinder {
  private DetailProductTotalViewRow target;

  @UiThread
  public DetailProductTotalViewRow_ViewBinding(DetailProductTotalViewRow target) {
    this(target, target);
  }

  @UiThread
  public DetailProductTotalViewRow_ViewBinding(DetailProductTotalViewRow target, View source) {
    this.target = target;

    // The view must exist under source with that id and be a TypefaceTextView, because the lookup
    // is a required one.
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmountView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailProductTotalViewRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmountView = null;
  }
}
