package com.valviro.app.ui.favourites_base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;

import butterknife.ButterKnife;

/**
 * Header of the favourites lists: a title and a button that the callback hears. Subclasses give
 * the title, and may point at another layout, header view or content view.
 */
public abstract class FavouritesHeader extends HeaderView implements HeaderView.HeaderInterface {

  private final FavouritesHeaderCallback callback;

  public FavouritesHeader(Context context, HeaderListView listView, FavouritesHeaderCallback callback) {
    super(context, listView);
    this.callback = callback;
    // The header layout is added to the list before it is taken.
    listView.setHeaderLayout(getLayoutId());
    setHeaderInterface(this);
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return true;
  }

  @Override protected View getBackgroundTarget(View headerView) {
    return findHeaderView(headerView);
  }

  @Override public void headerCreated(View view) {
    decorateView(findContentView(view));
  }

  protected View decorateView(View favouritesView) {
    TextView title = ButterKnife.findById(favouritesView, R.id.favourites_header_title);
    if (title != null && getTitleResource() != 0) {
      title.setText(getTitleResource());
    }
    View button = ButterKnife.findById(favouritesView, R.id.favourites_header_button);
    if (button != null) {
      button.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          callback.onHeaderButtonClicked();
        }
      });
    }
    return favouritesView;
  }

  protected View findHeaderView(View view) {
    return view;
  }

  protected View findContentView(View view) {
    return view;
  }

  protected int getLayoutId() {
    return R.layout.header_favourites;
  }

  protected int getTitleResId() {
    return 0;
  }

  protected int getTitleResource() {
    return getTitleResId();
  }

  public interface FavouritesHeaderCallback {
    void onHeaderButtonClicked();
  }
}
