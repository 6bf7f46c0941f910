/*
 * Wrapped data source that the decorator forwards to: BaseAdapter-style reads, plus removing an
 * item by object and inserting one at a position.
 */
package com.torravio.swipeadapterdecorator;

import android.view.View;
import android.view.ViewGroup;

public interface MutableAdapter {

  int getCount();

  Object getItem(int position);

  long getItemId(int position);

  View getView(int position, View convertView, ViewGroup parent);

  /**
   * Called with the item object captured when the row was dismissed, not with its position.
   */
  void removeItem(Object item);

  void notifyDataSetChanged();

  void addItem(int position, Object item);

}
