/*
 * Abstract list adapter over detail item view models that keeps a dark flag for subclasses and can
 * set or blank the price of a custom burger entry in place, asking for a redraw after each change.
 */
package com.torravio.sushimenu.app.ui.customview.adapter;

import android.content.Context;

import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;

import java.util.List;

public abstract class DetailAdapter extends BindableAdapter<DetailItemCustomViewModel> {

  private List<DetailItemCustomViewModel> entries;
  private boolean isDark;

  public DetailAdapter(Context context, List<DetailItemCustomViewModel> entries, boolean isDark) {
    super(context);
    this.entries = entries;
    this.isDark = isDark;
  }

  @Override public int getCount() {
    return entries.size();
  }

  @Override public DetailItemCustomViewModel getItem(int position) {
    return entries.get(position);
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  /**
   * Empties the held list and refills it from items in order; since the constructor stores the
   * caller's list itself, that caller-side list changes too.
   */
  @Override public void updateItems(List<DetailItemCustomViewModel> items) {
    entries.clear();
    entries.addAll(items);
    notifyDataSetChanged();
  }

  public boolean isDark() {
    return isDark;
  }

  /**
   * Does nothing, and skips the redraw, unless the first entry is the custom burger.
   */
  public void updateCustoBurgerPrice(String price){
    if(isCustoBurger()){
      getCustoBurgerItem().setPrice(price);
      notifyDataSetChanged();
    }
  }

  /**
   * Blanks the price with an empty string rather than null, under the same first-entry check.
   */
  public void hideCustoBurgerPrice(){
    if(isCustoBurger()){
      getCustoBurgerItem().setPrice("");
      notifyDataSetChanged();
    }
  }

  // The custom burger is marked by an id of "-1" on the first entry.
  private boolean isCustoBurger(){
    return entries!=null && entries.size()>0 && entries.get(0)!=null && entries.get(0).getId()!=null && entries.get(0).getId().equalsIgnoreCase("-1");
  }

  private DetailItemCustomViewModel getCustoBurgerItem(){
    return entries.get(0);
  }
}
