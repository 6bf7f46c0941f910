/*
 * Gives list views an adapter that subclasses fill by creating a row view once and binding item
 * data on every call. The context and inflater are captured once at construction and reused for
 * each new row.
 */
package com.torravio.sushimenu.app.ui.customview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Splits getView into newView (only when there is no view to reuse) and bindView (every time).
 */
public abstract class BindableAdapter<T> extends BaseAdapter {
  private final Context context;
  private final LayoutInflater inflater;

  public BindableAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public Context getContext() {
    return context;
  }

  @Override public abstract T getItem(int position);

  /**
   * Final, so subclasses cannot bypass reuse. A recycled view is bound again without inflating, so
   * bindView must set every shown field or values from the previous item stay visible.
   */
  @Override public final View getView(int position, View view, ViewGroup container) {
    if (view == null) {
      view = newView(inflater, position, container);
    }
    bindView(getItem(position), position, view);
    return view;
  }

  public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

  public abstract void bindView(T item, int position, View view);

  public abstract void updateItems(List<T> items);
}
