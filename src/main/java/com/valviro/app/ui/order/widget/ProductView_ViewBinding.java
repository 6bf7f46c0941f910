/*
 * Butter Knife binding for ProductView: the constructor finds each required child in the source
 * view, assigns it to the matching field, and wires the container's click to
 * showOrHideProductDetailView through a debouncing listener. unbind reverses this, nulling the
 * fields and removing the click listener, and may run only once.
 */
package com.valviro.app.ui.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.AmountSelectorView;
import com.valviro.app.ui.order.widget.detail_product_view.DetailProductView;

public class ProductView_ViewBinding implements Unbinder {
  private ProductView target;

  private View containerView;

  @UiThread
  public ProductView_ViewBinding(ProductView target) {
    // Passing the view as its own source makes the lookups search inside ProductView itself.
    this(target, target);
  }

  @UiThread
  public ProductView_ViewBinding(final ProductView target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amountSelector = Utils.findRequiredViewAsType(source, R.id.amount_selector, "field 'amountSelector'", AmountSelectorView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.detailProductView = Utils.findRequiredViewAsType(source, R.id.product_detail_view, "field 'detailProductView'", DetailProductView.class);
    target.detailViewIcon = Utils.findRequiredViewAsType(source, R.id.detail_view_icon, "field 'detailViewIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'showOrHideProductDetailView'");
    // The container is kept so unbind can detach its click listener later.
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showOrHideProductDetailView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductView target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.amountSelector = null;
    target.image = null;
    target.price = null;
    target.detailProductView = null;
    target.detailViewIcon = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
