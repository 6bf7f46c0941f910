/*
 * Abstract adapter over default item view models with a fixed dark flag; it keeps the
 * constructor's list, answers count and item lookups from it, and refills it in place before
 * asking for a redraw.
 */
package com.torravio.sushimenu.app.ui.customview.adapter;

import android.content.Context;

import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleAdapter extends BindableAdapter<DefaultItemCustomViewModel> {

  /**
   * The initial empty list is always replaced in the constructor by the list passed in.
   */
  private List<DefaultItemCustomViewModel> entries = new ArrayList<>();
  private final boolean dark;

  public SimpleAdapter(Context context, List<DefaultItemCustomViewModel> items,
      boolean isdark) {
    super(context);
    this.entries = items;
    dark = isdark;
  }

  @Override public int getCount() {
    return entries.size();
  }

  @Override public DefaultItemCustomViewModel getItem(int position) {
    return entries.get(position);
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public void updateItems(List<DefaultItemCustomViewModel> items) {
    entries.clear();
    entries.addAll(items);
    notifyDataSetChanged();
  }

  public boolean isDark() {
    return dark;
  }
}
