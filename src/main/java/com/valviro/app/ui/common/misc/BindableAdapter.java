/*
 * Base list adapter whose getView calls newView only when the list offers no recycled row, and
 * always fills the row with bindView and the item from getItem. One flag answers both
 * areAllItemsEnabled and isEnabled, so rows are clickable all together or not at all.
 */
package com.valviro.app.ui.common.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter split in newView (create a row) and bindView (fill it), with rows that can all be made
 * not clickable.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

  private final Context context;
  private final LayoutInflater inflater;
  private boolean itemsEnabled = true;

  public BindableAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public Context getContext() {
    return context;
  }

  @Override public abstract T getItem(int position);

  public void setItemsEnabled(boolean itemsEnabled) {
    this.itemsEnabled = itemsEnabled;
    // Refreshes the list so that it picks up the new enabled state.
    notifyDataSetChanged();
  }

  @Override public boolean areAllItemsEnabled() {
    return itemsEnabled;
  }

  @Override public boolean isEnabled(int position) {
    return itemsEnabled;
  }

  @Override public final View getView(int position, View view, ViewGroup container) {
    // A non-null view is a recycled row, so bindView must set every field it shows, because old
    // values remain.
    if (view == null) {
      view = newView(inflater, position, container);
      if (view == null) {
        throw new IllegalStateException("newView result must not be null.");
      }
    }
    bindView(getItem(position), position, view);
    return view;
  }

  public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

  public abstract void bindView(T item, int position, View view);
}
