/*
 * Butter Knife binding for OrdersWizardOrderFromFavouriteHeaderView. It makes clicks on the
 * add-products button call the view's addProductsButtonClicked through a debouncing listener, and
 * unbind removes that listener once.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class OrdersWizardOrderFromFavouriteHeaderView_ViewBinding implements Unbinder {
  private OrdersWizardOrderFromFavouriteHeaderView target;

  private View view2131296300;

  @UiThread
  public OrdersWizardOrderFromFavouriteHeaderView_ViewBinding(final OrdersWizardOrderFromFavouriteHeaderView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_products_button, "method 'addProductsButtonClicked'");
    // The button is kept so unbind can clear its listener.
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductsButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
