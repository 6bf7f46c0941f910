/*
 * Binds the fragment's list_view on top of the base class's bindings, which the super constructor
 * sets up first. unbind clears list_view, fails if called a second time, and then lets the base
 * class clear its own fields.
 */
package com.valviro.app.ui.order.orders_list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;

public class OrdersFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private OrdersFragment target;

  @UiThread
  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
