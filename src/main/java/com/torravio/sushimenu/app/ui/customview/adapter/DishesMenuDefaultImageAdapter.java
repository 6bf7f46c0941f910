/*
 * Abstract adapter over strings, which the layers menu feeds with image URLs; subclasses create
 * and bind the rows, while this class answers count and item lookups and refills its list in
 * place.
 */
package com.torravio.sushimenu.app.ui.customview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class DishesMenuDefaultImageAdapter extends BindableAdapter<String> {

  private List<String> data;

  public DishesMenuDefaultImageAdapter(List<String> items, Context context) {
    super(context);
    this.data = items;
  }

  @Override public int getCount() {
    return data.size();
  }

  @Override public String getItem(int position) {
    return data.get(position);
  }

  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public void updateItems(List<String> items) {
    data.clear();
    data.addAll(items);
    notifyDataSetChanged();
  }

  @Override public abstract void bindView(String item, int position, View view);

  @Override public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);
}
