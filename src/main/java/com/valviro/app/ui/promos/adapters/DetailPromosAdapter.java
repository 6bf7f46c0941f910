/*
 * Promo adapter whose cells are detail-style image views: each new cell gets the go-to-details
 * callback passed at construction plus an image loader, and binding adds a mask toggle on top of
 * the base binding.
 */
package com.valviro.app.ui.promos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.views.CustomPromoImageView;
import com.valviro.app.ui.common.views.DetailCustomPromoImageView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.util.List;

import javax.inject.Provider;

public class DetailPromosAdapter extends PromosAdapter {

  /**
   * The same callback instance is handed to every cell this adapter creates.
   */
  private DetailCustomPromoImageView.IGoToDetailsViewClickedCallback
      promoImageCallback;

  public DetailPromosAdapter(Context context, List<PromotionThumbnail> promos,
      Provider<ImageLoaderWrapper> imageLoaderProvider,
      DetailCustomPromoImageView.IGoToDetailsViewClickedCallback promoImageCallback) {
    super(context, promos, imageLoaderProvider);
    this.promoImageCallback = promoImageCallback;
  }

  @Override public View newView(final LayoutInflater inflater, int position, ViewGroup container) {
    DetailCustomPromoImageView promoImageView =
        new DetailCustomPromoImageView(container.getContext());
    promoImageView.setCallback(promoImageCallback);
    attachImageLoader(promoImageView);

    return promoImageView;
  }

  @Override public void bindView(PromotionThumbnail item, int position, View view,
      boolean showMask) {
    // The base binding fills the view from the item first; the mask is applied afterwards, driven
    // by the flag the base class calls activated.
    super.bindView(item, position, view, showMask);
    CustomPromoImageView promoImageView = (CustomPromoImageView) view;
    promoImageView.setMaskVisibility(showMask);
  }
}
