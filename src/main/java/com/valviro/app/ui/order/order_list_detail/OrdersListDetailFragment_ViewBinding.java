/*
 * Binds the views of OrdersListDetailFragment's layout to the fragment's fields and routes two
 * clicks to its methods, then undoes all of it in unbind. The constructor first lets the base
 * binding fill the inherited fields, then looks up each view in source by id. unbind must run only
 * once, after the views are no longer used, and clears fields, listeners and the base bindings in
 * that order.
 */
package com.valviro.app.ui.order.order_list_detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrdersListDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {

  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrdersListDetailFragment target;

  /**
   * Holds the already-here view so unbind can remove its click listener.
   */
  private View view2131296310;

  /**
   * Holds the QR icon view for the same purpose, since the fragment keeps no field for it.
   */
  private View view2131297003;

  @UiThread
  public OrdersListDetailFragment_ViewBinding(final OrdersListDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.brand = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_brand, "field 'brand'", TypefaceTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_address, "field 'address'", TypefaceTextView.class);
    target.eatAt = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_eat_at, "field 'eatAt'", TypefaceTextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_payment_method, "field 'paymentMethod'", TypefaceTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_container, "field 'container'", LinearLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_total_amount, "field 'totalAmount'", TypefaceTextView.class);
    target.pickUpTime = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_pick_up, "field 'pickUpTime'", TypefaceTextView.class);
    target.pickUpTimeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_pick_up_container, "field 'pickUpTimeContainer'", LinearLayout.class);
    target.holderName = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_holder_name, "field 'holderName'", TypefaceTextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_order_id, "field 'orderNumber'", TypefaceTextView.class);
    target.pickOrderOptionsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_pick_order_options_container, "field 'pickOrderOptionsContainer'", LinearLayout.class);

    View view;
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // to TextView for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.fragment_order_detail_already_here, "field 'alreadyHereImageView' and method 'alreadyHereClicked'");
    target.alreadyHereImageView = Utils.castView(view, R.id.fragment_order_detail_already_here, "field 'alreadyHereImageView'", TextView.class);
    view2131296310 = view;
    // Debouncing drops repeat clicks that arrive in quick succession, so a double tap calls
    // alreadyHereClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alreadyHereClicked();
      }
    });

    target.unityTodaySchedule = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_today_schedule, "field 'unityTodaySchedule'", TypefaceTextView.class);

    // Only a click method is bound here, so the view is kept solely to detach the listener later.
    view = Utils.findRequiredView(source, R.id.fragment_order_detail_qr_icon, "method 'qrClicked'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrdersListDetailFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to a view hierarchy it no longer
    // shows.
    target.brand = null;
    target.address = null;
    target.eatAt = null;
    target.paymentMethod = null;
    target.container = null;
    target.totalAmount = null;
    target.pickUpTime = null;
    target.pickUpTimeContainer = null;
    target.holderName = null;
    target.orderNumber = null;
    target.pickOrderOptionsContainer = null;
    target.alreadyHereImageView = null;
    target.unityTodaySchedule = null;

    // The listeners capture target, so they are removed from the views too.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;

    super.unbind();
  }
}
