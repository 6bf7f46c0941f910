/*
 * Unbinder for DetailProductViewRow. The constructor finds the quantity, name and unit_amount
 * views under the source view and stores them in the row's three fields, and unbind sets all three
 * fields and the stored target back to null. The one-argument constructor uses the row itself as
 * the source.
 */
package com.valviro.app.ui.order.widget.detail_product_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class DetailProductViewRow_ViewBinding implements Unbinder {
  private DetailProductViewRow target;

  @UiThread
  public DetailProductViewRow_ViewBinding(DetailProductViewRow target) {
    this(target, target);
  }

  @UiThread
  public DetailProductViewRow_ViewBinding(DetailProductViewRow target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view that is not a TypefaceTextView
    // stops the binding.
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityView'", TypefaceTextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TypefaceTextView.class);
    target.unitAmountView = Utils.findRequiredViewAsType(source, R.id.unit_amount, "field 'unitAmountView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailProductViewRow target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityView = null;
    target.nameView = null;
    target.unitAmountView = null;
  }
}
