/*
 * Feeds orders to a list widget. Each row is a new OrderView bound with the shared image loader,
 * and updateContent swaps in a new list and refreshes the display.
 */
package com.valviro.app.ui.order.orders_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.UIGetOrders;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends BindableAdapter<UIGetOrders> {

  private ImageLoaderWrapper imageLoader;

  private List<UIGetOrders> items = new ArrayList<>();

  public OrdersAdapter(Context context, ImageLoaderWrapper imageLoader) {
    super(context);

    this.imageLoader = imageLoader;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public UIGetOrders getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  public void setItemPicked(int index, boolean isPicked) {
    // -1 is treated as no selection and ignored; any other index outside the list throws from
    // List.get.
    if (index != -1) {
      UIGetOrders item = items.get(index);
      item.setPicked(isPicked);
    }
  }

  @Override public View newView(LayoutInflater layoutInflater, int position, ViewGroup group) {
    return new OrderView(group.getContext());
  }

  @Override public void bindView(UIGetOrders item, int position, View view) {
    // Only OrderView rows are filled; any other view passed in is left unchanged.
    if (view instanceof OrderView) {
      ((OrderView) view).bindTo(item, imageLoader);
    }
  }

  public void updateContent(List<UIGetOrders> allAvailableShops) {
    // The caller's list is kept, not copied, so later changes to it reach the adapter.
    this.items = allAvailableShops;
    notifyDataSetChanged();
  }
}
