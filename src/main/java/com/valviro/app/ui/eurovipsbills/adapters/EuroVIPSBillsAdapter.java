/*
 * Adapts a list of bills for a list view. Each row gets a new EuroVIPSCardView, and the row's bill
 * is bound to it with selection always false, so any mask stays inactive. updateContent swaps in
 * another list and tells the list to redraw.
 */
package com.valviro.app.ui.eurovipsbills.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.eurovipsbills.EuroVIPSCardView;

import java.util.List;

/**
 * Shows each bill as a EuroVIPSCardView. The list is kept by reference.
 */
public class EuroVIPSBillsAdapter extends BindableAdapter<UIEuroVIPSBill> {

  private List<UIEuroVIPSBill> items;

  public EuroVIPSBillsAdapter(Context context, List<UIEuroVIPSBill> items) {
    super(context);
    this.items = items;
  }

  @Override public int getCount() {
    // The count follows the list held now. Changes made to it elsewhere appear only after
    // notifyDataSetChanged.
    return items.size();
  }

  @Override public UIEuroVIPSBill getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    // The position serves as the id, so ids follow rows and not bills when the content changes.
    return position;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return new EuroVIPSCardView(container.getContext());
  }

  @Override public void bindView(UIEuroVIPSBill item, int position, View view) {
    ((EuroVIPSCardView) view).bindTo(item, false);
  }

  public void updateContent(List<UIEuroVIPSBill> items) {
    this.items = items;
    // Without this the list view keeps its old rows and count.
    notifyDataSetChanged();
  }
}
