/*
 * List adapter over a fixed list of EntityOption, each shown as an EntityInfoView sized to the
 * entity_option_list_width dimension and filled with the option's image, title and subtitle. Items
 * are read by position from the list passed in, and the image loader is taken from its Provider on
 * each bind.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.valviro.app.R;
import com.valviro.app.data.EntityOption;
import com.valviro.app.ui.common.misc.BindableAdapter;
import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.util.List;

import javax.inject.Provider;

public class EntitySelectionAdapter extends BindableAdapter<EntityOption> {
  /**
   * Held by reference, so changes made by the caller show up in getCount and getItem.
   */
  private final List<EntityOption> options;
  private final Provider<ImageLoaderWrapper> imageLoaderWrapper;

  public EntitySelectionAdapter(Context context, List<EntityOption> options,
                                 Provider<ImageLoaderWrapper> imageLoaderWrapper) {
    super(context);
    this.options = options;
    this.imageLoaderWrapper = imageLoaderWrapper;
  }

  @Override public int getCount() {
    return options.size();
  }

  @Override public EntityOption getItem(int i) {
    return options.get(i);
  }

  @Override public long getItemId(int i) {
    // The position is used as the id, so an id follows the slot and not the option if the list
    // changes.
    return i;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    EntityInfoView view = new EntityInfoView(container.getContext());
    view.setLayoutParams(modifyWidthLayoutParams(view, container.getContext()));
    return view;
  }

  private ViewGroup.LayoutParams modifyWidthLayoutParams(EntityInfoView view, Context context) {
    // The cast assumes any existing params are AbsListView ones. A new view has none, so fresh
    // params with the fixed width and MATCH_PARENT height are created; otherwise only the width
    // changes.
    AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
    int width = context.getResources().getDimensionPixelSize(R.dimen.entity_option_list_width);
    if (layoutParams == null) {
      layoutParams = new AbsListView.LayoutParams(width, AbsListView.LayoutParams.MATCH_PARENT);
    } else {
      layoutParams.width = width;
    }
    return layoutParams;
  }

  @Override public void bindView(EntityOption entityOption, int i, View view) {
    EntityInfoView infoView = (EntityInfoView) view;
    // A null option skips binding, so the view keeps whatever it showed before.
    if(entityOption != null) {
      // A loader is fetched from the Provider on each bind rather than held by the adapter.
      infoView.setImage(entityOption.getImageUrl(), imageLoaderWrapper.get());
      infoView.setTitle(entityOption.getTitle());
      infoView.setSubtitle(entityOption.getSubtitle());
    }
  }
}
