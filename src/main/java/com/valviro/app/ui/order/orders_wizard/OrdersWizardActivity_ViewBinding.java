/*
 * Binds the wizard activity's header, pager, order summary, header containers and web view fields
 * to views found by id, and sets them back to null on unbind. The activity's content must already
 * be set when the binding is built, because the views are looked up from the window.
 */
package com.valviro.app.ui.order.orders_wizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.CustomViewPager;
import com.valviro.app.ui.common.wizard.OrderWizardStepIndicatorView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * Class to bind fields from OrdersWizardActivity
 */
public class OrdersWizardActivity_ViewBinding implements Unbinder {
  private OrdersWizardActivity target;

  @UiThread
  public OrdersWizardActivity_ViewBinding(OrdersWizardActivity target) {
    // Uses the window's decor view as the source, so every view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersWizardActivity_ViewBinding(OrdersWizardActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or the view is not of the given type, and it
    // names the field in the error.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.view_order_wizard_header_step, "field 'stepIndicator'", OrderWizardStepIndicatorView.class);
    target.stepPosition = Utils.findRequiredViewAsType(source, R.id.view_order_wizard_header_pos, "field 'stepPosition'", TypefaceTextView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.view_order_wizard_header_name, "field 'stepName'", TypefaceTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.activity_order_viewPager, "field 'pager'", CustomViewPager.class);
    // The summary container is the custom OrderWizardSummaryView, so it must already have inflated
    // its own children.
    target.orderSummaryContainer = Utils.findRequiredViewAsType(source, R.id.view_ll_order_summary_container, "field 'orderSummaryContainer'", OrderWizardSummaryView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.favourites_orders_header_container, "field 'header'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearHeader, "field 'linearLayout'", LinearLayout.class);
    target.miVisorWeb = Utils.findRequiredViewAsType(source, R.id.mi_visor_web, "field 'miVisorWeb'", WebView.class);
  }

  @Override
  @CallSuper public void unbind() {
    OrdersWizardActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its references to the views.
    target.stepIndicator = null;
    target.stepPosition = null;
    target.stepName = null;
    target.pager = null;
    target.orderSummaryContainer = null;
    target.header = null;
    target.linearLayout = null;
    target.miVisorWeb = null;
  }
}
