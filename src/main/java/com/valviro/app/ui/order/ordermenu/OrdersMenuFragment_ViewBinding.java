/*
 * Wires up the order menu fragment's views. The constructor finds four buttons and one container
 * in the inflated source view and stores each in the fragment's field. It gives each button a
 * click listener that calls the matching fragment method, and keeps each button in its own field
 * so unbind can detach that listener later. unbind clears the fragment's fields first and then the
 * listeners, and it may run only once per binding.
 */
package com.valviro.app.ui.order.ordermenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;

public class OrdersMenuFragment_ViewBinding implements Unbinder {
  private OrdersMenuFragment target;

  private View view2131296906;

  private View view2131296905;

  private View view2131296904;

  private View view2131296907;

  @UiThread
  public OrdersMenuFragment_ViewBinding(final OrdersMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the layout
    // lacks new_order, so a missing id fails at bind time and not on the first tap. castView fails
    // in the same way if the view is not a TypefaceButton.
    view = Utils.findRequiredView(source, R.id.new_order, "field 'newOrderButton' and method 'goToNewOrder'");
    target.newOrderButton = Utils.castView(view, R.id.new_order, "field 'newOrderButton'", TypefaceButton.class);
    view2131296906 = view;
    // DebouncingOnClickListener debounces repeated taps, so a quick double tap normally reaches
    // goToNewOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_orders, "field 'myOrdersButton' and method 'goToMyOrders'");
    target.myOrdersButton = Utils.castView(view, R.id.my_orders, "field 'myOrdersButton'", TypefaceExtendedButton.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMyOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_allergen, "field 'allergensButton' and method 'goToAllergens'");
    target.allergensButton = Utils.castView(view, R.id.menu_allergen, "field 'allergensButton'", TypefaceButton.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAllergens();
      }
    });
    view = Utils.findRequiredView(source, R.id.shake_it_button, "field 'shakeItButton' and method 'goToShakeIt'");
    target.shakeItButton = Utils.castView(view, R.id.shake_it_button, "field 'shakeItButton'", TypefaceButton.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToShakeIt();
      }
    });
    // The container gets no listener, so no extra field keeps it, and unbind only nulls it on the
    // fragment.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'");
  }

  @CallSuper
  @Override
  public void unbind() {
    OrdersMenuFragment target = this.target;
    // Nulling target first makes a second call fail here, before it reaches the listener fields,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newOrderButton = null;
    target.myOrdersButton = null;
    target.allergensButton = null;
    target.shakeItButton = null;
    target.buttonsContainer = null;

    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
  }
}
