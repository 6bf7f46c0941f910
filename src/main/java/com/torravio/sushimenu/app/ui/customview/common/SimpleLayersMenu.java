/*
 * Holds its own list of menu entry models and feeds that one list to two adapters: the entries
 * adapter and the header (mask) adapter. Each adapter is captured when the matching base setter is
 * called. setEntriesList replaces the list's contents and then calls the base class's
 * updateAdapters. Both adapter setters must run before either update method, because both fields
 * start out null. getStringUrls derives one image URL per entry from the same list.
 */
package com.torravio.sushimenu.app.ui.customview.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.torravio.sushimenu.app.R;
import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;
import com.torravio.sushimenu.app.ui.customview.adapter.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleLayersMenu extends DefaultLayersMenu {

  private List<DefaultItemCustomViewModel> entries = new ArrayList<>();
  private SimpleAdapter entriesAdapter;
  private SimpleAdapter maskAdapter;

  public SimpleLayersMenu(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SimpleLayersMenu(Context context) {
    this(context, null);
  }

  public SimpleLayersMenu(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  @Override protected int getLayoutResId() {
    return R.layout.custom_sushimenu_layout;
  }

  /****************************    UPDATE DATA   ********************************/

  @Override public void updateEntriesAdapter() {
    entriesAdapter.updateItems(entries);
  }

  @Override public void updateMaskAdapter() {
    maskAdapter.updateItems(entries);
  }

  /**
   * Copies the element references into the owned list, so the caller may later change its own list
   * without altering entries. A null argument throws at the loop.
   */
  @Override public void setEntriesList(List<? extends DefaultItemCustomViewModel> entriesList) {
    if (!entries.isEmpty()) {
      entries.clear();
    }

    for (DefaultItemCustomViewModel entry : entriesList) {
      entries.add(entry);
    }
    updateAdapters();
  }

  @Override protected List<String> getStringUrls() {

    // Presized to the entry count; URLs keep entry order, and a null URL is added unchanged.
    List<String> urls = new ArrayList<>(entries.size());

    for (DefaultItemCustomViewModel entry : entries) {
      urls.add(entry.getImageUrl());
    }

    return urls;
  }

  public int getcount() {
    return entries.size();
  }

  @Override public void setHeaderAdapter(ListAdapter adapter) {
    super.setHeaderAdapter(adapter);
    // The adapter must be a SimpleAdapter; otherwise the cast throws ClassCastException after the
    // base setter has already run.
    maskAdapter = (SimpleAdapter) adapter;
  }

  @Override public void setEntriesAdapter(ListAdapter adapter) {
    super.setEntriesAdapter(adapter);
    entriesAdapter = (SimpleAdapter) adapter;
  }
}
