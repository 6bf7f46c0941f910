/*
 * Shows promotion thumbnails through a PromosAdapter and reports item clicks to a host callback.
 * The host supplies the callback, image loader and parser through setters, and the adapter
 * receives whatever image loader provider is set when createAdapter runs. The fillPromos variants
 * and cleanPromos all funnel into updateContent, which refreshes the adapter and then shows or
 * hides the empty-state text.
 */
package com.valviro.app.ui.promos;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.promos.adapters.PromosAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class PromosListFragment extends BaseHeaderListFragment
    implements AdapterView.OnItemClickListener {

  //region View
  protected PromosAdapter adapter;
  //endregion

  //Promos info
  protected ImageUrlParser imageUrlParser;

  protected PromosListFragment$PromosListFragmentCallback callback;

  protected Provider<ImageLoaderWrapper> imageLoader;

  @Override public void createAdapter() {
    // Uses the activity's base context, unlike the detail subclass, which passes the activity
    // itself.
    adapter =
        new PromosAdapter(getActivity().getBaseContext(), new ArrayList<PromotionThumbnail>(),
            imageLoader);
  }

  @Override public void onViewCreated(View newRootView, Bundle savedInstanceState) {
    super.onViewCreated(newRootView, savedInstanceState);

    // Only callbacks that also implement the view-created interface are told; the instanceof check
    // skips a plain click callback or null.
    if (callback instanceof PromosListFragment$PromosListFragmentOnViewCreatedCallback) {
      ((PromosListFragment$PromosListFragmentOnViewCreatedCallback) callback).onViewCreated();
    }
  }

  @Override public void initHeader() {
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(adapter);
  }

  @Override public void refresh() {
    // Refreshing just restarts the initial data load.
    initLoadData();
  }

  @Override public void initListView() {
    // Registers this fragment as the row click handler ahead of the superclass setup.
    getHeaderListView().setOnItemClickListener(this);
    getHeaderListView().setListenChildCount(false);
    super.initListView();
  }

  /**
   * Only the variants taking isNetworkAvailable call dataLoaded; the two-argument form with custom
   * text just updates the content.
   */
  public void fillPromos(List<PromotionThumbnail> items, boolean isNetworkAvailable) {
    dataLoaded(isNetworkAvailable);
    updateContent(items, getActivity().getString(R.string.promos_no_promotions_found));
  }

  /**
   * An empty list leaves the adapter with no items and shows the default no-promotions text.
   */
  public void cleanPromos() {
    updateContent(new ArrayList<>(), getActivity().getString(R.string.promos_no_promotions_found));
  }

  public void fillPromos(List<PromotionThumbnail> items, String emptyTextViewString,
      boolean isNetworkAvailable) {
    dataLoaded(isNetworkAvailable);
    updateContent(items, emptyTextViewString);
  }

  public void fillPromos(List<PromotionThumbnail> items, String emptyTextViewString) {
    updateContent(items, emptyTextViewString);
  }

  private void updateContent(List<PromotionThumbnail> promotions, String emptyText) {
    // A null list leaves the adapter's current items in place but still shows the empty text. A
    // null adapter, for example before createAdapter, is skipped.
    if (promotions != null) {
      if (adapter != null) {
        adapter.updateContent(promotions);
      }
    }

    handleEmptyText(promotions, emptyText);
  }

  private void handleEmptyText(List<PromotionThumbnail> promotions, String emptyText) {
    if (promotions == null || promotions.isEmpty()) {
      showEmptyText(emptyText);
    } else {
      hideEmptyText();
    }
  }

  public void showErrorText() {
    showEmptyText(getActivity().getString(R.string.promos_no_promotions_found));
  }

  //region Callback
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Forwards the adapter item at this position along with the same position; a callback must be
    // set before rows become clickable.
    PromotionThumbnail promotionThumbnail = adapter.getItem(position);
    callback.onPromoThumbnailClicked(promotionThumbnail, position);
  }
  //endregion

  public void setCallback(PromosListFragment$PromosListFragmentCallback callback) {
    this.callback = callback;
  }

  public void setImageLoader(Provider<ImageLoaderWrapper> provider) {
    this.imageLoader = provider;
  }

  public void setImageUrlParser(ImageUrlParser imageUrlParser) {
    this.imageUrlParser = imageUrlParser;
  }

  public void reversePromosOrder() {
    if (adapter != null) {
      adapter.reverseListOrder();
    }
  }
}
