/*
 * List adapter that shows TutorialListItem entries, with each row drawn by a
 * TutorialListItemCustomView. BindableAdapter asks newView for a row and then bindView to fill it
 * with its item.
 */
package com.valviro.app.ui.tutorials.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.TutorialListItem;
import com.valviro.app.ui.common.misc.BindableAdapter;

import java.util.List;

public class TutorialListAdapter extends BindableAdapter<TutorialListItem> {

  /**
   * The caller's list is stored as is and is not copied, so later changes to it show up in
   * getCount and getItem.
   */
  private final List<TutorialListItem> data;

  public TutorialListAdapter(Context context, List<TutorialListItem> data) {
    super(context);
    this.data = data;
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public TutorialListItem getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so item ids cannot tell rows apart.
    return 0;
  }

  @Override
  public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    // The given inflater is not used; the row builds its own layout using the container's context.
    return (new TutorialListItemCustomView(container.getContext()));
  }

  @Override
  public void bindView(TutorialListItem item, int position, View view) {
    ((TutorialListItemCustomView) view).bindTo(item);
  }
}
