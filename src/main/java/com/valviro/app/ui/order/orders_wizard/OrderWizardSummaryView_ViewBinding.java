/*
 * Binds the four summary view fields of OrderWizardSummaryView to their child views by id, and
 * clears them again on unbind. One binding instance serves one target, and unbind may run only
 * once.
 */
package com.valviro.app.ui.order.orders_wizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderWizardSummaryView_ViewBinding implements Unbinder {
  private OrderWizardSummaryView target;

  @UiThread
  public OrderWizardSummaryView_ViewBinding(OrderWizardSummaryView target) {
    // The view serves as its own source, so its child views are looked up inside itself.
    this(target, target);
  }

  @UiThread
  public OrderWizardSummaryView_ViewBinding(OrderWizardSummaryView target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, and the quoted
    // field name is used in that error.
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.activity_order_brand_image, "field 'brandImage'", ImageView.class);
    target.orderUnityName = Utils.findRequiredViewAsType(source, R.id.activity_order_tv_unity_name, "field 'orderUnityName'", TypefaceTextView.class);
    target.orderUnityAddress = Utils.findRequiredViewAsType(source, R.id.activity_order_tv_unity_address, "field 'orderUnityAddress'", TypefaceTextView.class);
    target.orderPickUpTime = Utils.findRequiredViewAsType(source, R.id.activity_order_tv_hour, "field 'orderPickUpTime'", TypefaceTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    OrderWizardSummaryView target = this.target;
    // A second call fails because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandImage = null;
    target.orderUnityName = null;
    target.orderUnityAddress = null;
    target.orderPickUpTime = null;
  }
}
