/*
 * List adapter for a ticket's check lines, with one TicketListDetailItemView per item.
 * BindableAdapter asks newView for a row and bindView to fill it with the item at that position.
 * updateContent swaps the whole backing list and triggers a redraw.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.torravio.valviro.core.data.UITicketCheckline;

import java.util.ArrayList;
import java.util.List;

public class TicketListDetailAdapter extends BindableAdapter<UITicketCheckline> {

  private List<UITicketCheckline> items = new ArrayList<UITicketCheckline>();

  public TicketListDetailAdapter(Context mContext) {
    super(mContext);
  }

  public TicketListDetailAdapter(Context mContext, List<UITicketCheckline> items) {
    super(mContext);
    // The given list is stored, not copied, so changes made through the caller's reference appear
    // on the next redraw.
    this.items = items;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public UITicketCheckline getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    // Every item reports id 0, so ids do not tell rows apart.
    return 0;
  }

  @Override public int getViewTypeCount() {
    return 1;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return new TicketListDetailItemView(container.getContext());
  }

  @Override public void bindView(UITicketCheckline item, int position, View view) {
    // A view of any other type is left untouched rather than failing on the cast.
    if (view instanceof TicketListDetailItemView) {
      ((TicketListDetailItemView) view).bindTo(item);
    }
  }

  public void updateContent(List<UITicketCheckline> list) {
    // A null list would fail at the next getCount, which calls size on it.
    this.items = list;
    notifyDataSetChanged();
  }
}
