/*
 * Supplies a list widget with one CustomNotificationView per notification, each built with the
 * delete listener given at construction. getView reuses a recycled row when it is offered one and
 * binds it to the item at that position. updateContent swaps the backing list and asks the list to
 * redraw.
 */
package com.valviro.app.ui.news.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valviro.app.data.UINotificationData;
import com.valviro.app.ui.common.views.CustomNotificationView;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends BaseAdapter {

  /**
   * Held by reference, not copied; updateContent replaces it wholesale rather than editing it.
   */
  private List<UINotificationData> notifications = new ArrayList<>();
  private Context context = null;
  private CustomNotificationView.DeleteClickListener deleteClickListener;

  public NotificationsAdapter(Context context, List<UINotificationData> notifications, CustomNotificationView.DeleteClickListener deleteClickListener) {
    this.notifications = notifications;
    this.context = context;
    this.deleteClickListener = deleteClickListener;
  }

  @Override
  public int getCount() {
    return notifications.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain positions, so an item's id shifts whenever the list changes.
    return position;
  }

  @Override
  public UINotificationData getItem(int position) {
    return notifications.get(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row is created only when no recycled view is offered; both branches rebind, so a
    // recycled row shows the current item.
    if (convertView == null) {
      convertView = new CustomNotificationView(context, deleteClickListener);
      bindView(getItem(position), position, convertView);
    } else {
      bindView(getItem(position), position, convertView);
    }

    return convertView;
  }

  public void bindView(UINotificationData notification, int localPosition, View convertView) {
    CustomNotificationView customNotificationView = (CustomNotificationView) convertView;
    customNotificationView.bindTo(notification);
  }

  public void updateContent(List<UINotificationData> notifications) {
    this.notifications = notifications;
    // Without this call the list keeps drawing rows from the old size and contents.
    this.notifyDataSetChanged();
  }
}
