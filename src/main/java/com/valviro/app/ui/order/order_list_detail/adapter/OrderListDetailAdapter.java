/*
 * Supplies order products to a list, creating one OrderListDetailItemView per row and filling it
 * from the product at that position.
 */
package com.valviro.app.ui.order.order_list_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.torravio.valviro.core.data.UIGetOrdersProduct;

import java.util.ArrayList;
import java.util.List;

public class OrderListDetailAdapter extends BindableAdapter<UIGetOrdersProduct> {

  /**
   * Starts empty so getCount is 0 until content arrives; it must never be null, because getCount
   * calls size() on it.
   */
  private List<UIGetOrdersProduct> items = new ArrayList<>();

  public OrderListDetailAdapter(Context context) {
    super(context);
  }

  public OrderListDetailAdapter(Context context, List<UIGetOrdersProduct> items) {
    super(context);
    this.items = items;
  }

  @Override public int getViewTypeCount() {
    return 1;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public UIGetOrdersProduct getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return new OrderListDetailItemView(container.getContext());
  }

  /**
   * Views of any other type are left unfilled.
   */
  @Override public void bindView(UIGetOrdersProduct item, int position, View view) {
    if (view instanceof OrderListDetailItemView){
      ((OrderListDetailItemView) view).bindTo(item);
    }
  }

  /**
   * Keeps the given list itself rather than a copy, then notifies the list so it asks for the
   * count and rows again.
   */
  public void updateContent(List<UIGetOrdersProduct> items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
