/*
 * Adapts a list of authorised users to AuthorizedCustomView rows, each bound with its position and
 * item; setData swaps the list and tells the list view to redraw.
 */
package com.valviro.app.ui.authorizedlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.common.views.AuthorizedCustomView;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

import java.util.List;

/**
 * One AuthorizedCustomView per authorised user, numbered from 1. The list is kept by reference.
 */
public class AuthorizedListAdapter extends BindableAdapter<AuthorizedDataListItem> {

  /**
   * Held as given, not copied, and must be non-null, since getCount calls size on it.
   */
  private List<AuthorizedDataListItem> data;

  public AuthorizedListAdapter(Context context, List<AuthorizedDataListItem> data) {
    super(context);
    this.data = data;
  }

  public void setData(List<AuthorizedDataListItem> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return data.size();
  }

  @Override public AuthorizedDataListItem getItem(int position) {
    return data.get(position);
  }

  @Override public long getItemId(int position) {
    // The id is the position, so ids shift when items are removed and are not stable across data
    // changes.
    return position;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return new AuthorizedCustomView(container.getContext());
  }

  @Override public void bindView(AuthorizedDataListItem item, int position, View view) {
    ((AuthorizedCustomView) view).bindTo(position, item);
  }
}
