/*
 * Adapts a list of saved credit cards to a list view. Each row is a CreditCardView bound to one
 * card and wired to the shared delete-button listener. addItem and removeItem edit the backing
 * list in place, and updateData swaps in a new list. None of these methods calls
 * notifyDataSetChanged, so the view is refreshed elsewhere.
 */
package com.valviro.app.ui.oneclick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.oneclick.widget.CreditCardView;
import com.torravio.valviro.core.data.CreditCardBase;
import com.torravio.swipeadapterdecorator.MutableAdapter;

import java.util.List;

public class CreditCardsAdapter extends BindableAdapter<CreditCardBase> implements MutableAdapter {

  public CreditCardsAdapter(Context context, List<CreditCardBase> creditCardList,
      View.OnClickListener onBtnDeleteClickedListener) {
    super(context);
    // The list is held by reference, so changes made through addItem and removeItem also show up
    // in the caller's list.
    this.creditCardList = creditCardList;
    this.onBtnDeleteClickedListener = onBtnDeleteClickedListener;
  }

  private List<CreditCardBase> creditCardList;
  private View.OnClickListener onBtnDeleteClickedListener;

  @Override
  public int getCount() {
    return creditCardList.size();
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so ids shift when items are added or removed.
    return i;
  }

  @Override
  public CreditCardBase getItem(int i) {
    return creditCardList.get(i);
  }

  @Override
  public void addItem(int i, Object o) {
    creditCardList.add(i, (CreditCardBase) o);
  }

  @Override
  public void removeItem(Object o) {
    // Removes the first element equal to o; an absent element leaves the list unchanged.
    creditCardList.remove(o);
  }

  @Override
  public View newView(LayoutInflater layoutInflater, int i, ViewGroup viewGroup) {
    CreditCardView creditCardView = new CreditCardView(viewGroup.getContext());
    creditCardView.setOnBtnDeleteClickedListener(onBtnDeleteClickedListener);
    return creditCardView;
  }

  @Override
  public void bindView(CreditCardBase creditCard, int i, View view) {
    ((CreditCardView) view).bindTo(creditCard);
  }

  public void updateData(List<CreditCardBase> list) {
    creditCardList = list;
  }
}
