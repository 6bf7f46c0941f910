/*
 * Supplies card activity entries to a list through BindableAdapter. newView creates one
 * PrepaidCardActivityCustomView per row and gives it its own image loader, and bindView fills a
 * row from its entry. updateContent replaces the list and tells the list view to redraw.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.PrepaidCardActivityData;

import java.util.List;

import javax.inject.Provider;

public class PrepaidCardActivityAdapter extends BindableAdapter<PrepaidCardActivityData> {

  private List<PrepaidCardActivityData> mData;
  private Provider<ImageLoaderWrapper> imageLoaderProvider;

  public PrepaidCardActivityAdapter(Context context, List<PrepaidCardActivityData> data,
      Provider<ImageLoaderWrapper> imageLoaderProvider) {
    super(context);
    this.imageLoaderProvider = imageLoaderProvider;
    this.setContent(data);
  }

  @Override public int getCount() {
    // A null list, as when the constructor received null, shows as an empty list.
    return mData != null ? mData.size() : 0;
  }

  @Override public PrepaidCardActivityData getItem(int position) {
    return mData.get(position);
  }

  @Override public long getItemId(int position) {
    // The position serves as the id, so ids change when the content changes.
    return position;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    PrepaidCardActivityCustomView prepaidCardActivityCustomView =
        new PrepaidCardActivityCustomView(container.getContext());
    // Each new row gets its own loader from the provider, and the row needs it before bindTo can
    // load a brand image.
    prepaidCardActivityCustomView.setImageLoader(imageLoaderProvider.get());
    return prepaidCardActivityCustomView;
  }

  @Override public void bindView(PrepaidCardActivityData item, int position, View view) {
    // The cast holds because newView creates only this view type.
    PrepaidCardActivityCustomView activityCustomView = (PrepaidCardActivityCustomView) view;
    activityCustomView.bindTo(item);
  }

  public void updateContent(List<PrepaidCardActivityData> contentList) {
    setContent(contentList);
    this.notifyDataSetChanged();
  }

  private void setContent(List<PrepaidCardActivityData> contentList) {
    // Null input keeps the current list, yet updateContent still reports a change.
    if (contentList != null) {
      mData = contentList;
    }
  }
}
