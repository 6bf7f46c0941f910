/*
 * Supplies a list view with one NotificationCustomView per VIPSNotification, creating views in
 * newView and filling them in bindView through BindableAdapter. The adapter keeps the caller's
 * list by reference rather than a copy, and updateContent swaps that list and calls
 * notifyDataSetChanged so the list redraws.
 */
package com.valviro.app.ui.prepaidcard.notifications.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.common.views.NotificationCustomView;
import com.torravio.valviro.core.data.VIPSNotification;

import java.util.List;

public class PrepaidCardNotificationsAdapter extends BindableAdapter<VIPSNotification> {

  private List<VIPSNotification> mData;

  public PrepaidCardNotificationsAdapter(Context context, List<VIPSNotification> list) {
    super(context);
    setContent(list);
  }

  @Override public int getCount() {
    // Reports zero rows while no list has been stored, for example when the constructor got null.
    return mData != null ? mData.size() : 0;
  }

  @Override public VIPSNotification getItem(int position) {
    return mData.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions, so they do not stay with an item across updateContent.
    return position;
  }

  @Override public View newView(LayoutInflater layoutInflater, int position, ViewGroup viewGroup) {
    return new NotificationCustomView(viewGroup.getContext());
  }

  @Override public void bindView(VIPSNotification item, int position, View view) {
    NotificationCustomView mNotificationCustomView = (NotificationCustomView) view;
    mNotificationCustomView.bindTo(item);
  }

  public void updateContent(List<VIPSNotification> items) {
    setContent(items);
    notifyDataSetChanged();
  }

  private void setContent(List<VIPSNotification> content) {
    // A null list is ignored and the previous one kept; an empty list is stored and shows no rows.
    if (content != null) {
      mData = content;
    }
  }
}
