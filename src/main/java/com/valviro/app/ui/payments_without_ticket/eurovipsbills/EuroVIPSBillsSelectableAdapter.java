/*
 * List adapter that shows each bill in a new EuroVIPSActivableCardView and binds it with the
 * selection flag passed in by ActivableBindableAdapter. It keeps a reference to the caller's list
 * rather than a copy. updateContent swaps in a new list and notifies observers so the list
 * redraws.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.misc.ActivableBindableAdapter;

import java.util.ArrayList;
import java.util.List;

public class EuroVIPSBillsSelectableAdapter extends ActivableBindableAdapter<UIEuroVIPSBill> {

  /**
   * The constructor replaces this empty list, so the list passed in must be non-null or getCount
   * throws.
   */
  private List<UIEuroVIPSBill> items = new ArrayList<>();

  public EuroVIPSBillsSelectableAdapter(Context context, List<UIEuroVIPSBill> UIEuroVIPSBills) {
    super(context, true);
    this.items = UIEuroVIPSBills;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public UIEuroVIPSBill getItem(int position) {
    return items.get(position);
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return new EuroVIPSActivableCardView(container.getContext());
  }

  @Override public void bindView(UIEuroVIPSBill UIEuroVIPSBill, int position, View view,
      boolean isSelected) {
    // The type check skips binding for any view that newView did not create.
    if (view instanceof EuroVIPSActivableCardView) {
      EuroVIPSActivableCardView eurovipsCardView = (EuroVIPSActivableCardView) view;
      eurovipsCardView.bindTo(UIEuroVIPSBill, isSelected);
    }
  }

  @Override public long getItemId(int position) {
    // Every item reports id 0.
    return 0;
  }

  @Override public int getItemViewType(int position) {
    // The bill's status code is the view type; adapters require it to lie within 0 to
    // getViewTypeCount() - 1, so status codes must stay in the range 0 to 3.
    return items.get(position).getStatus().getStatusCode();
  }

  @Override public int getViewTypeCount() {
    return 4;
  }

  public void updateContent(List<UIEuroVIPSBill> UIEuroVIPSBillList) {
    this.items = UIEuroVIPSBillList;
    notifyDataSetChanged();
  }
}
