/*
 * Promo adapter whose cells can open a share-providers layout. It wires each new cell to the share
 * callback and an image loader, and tracks which cell last showed its layout so that an earlier
 * one can be closed.
 */
package com.valviro.app.ui.promos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.util.List;

import javax.inject.Provider;

public class ShareablePromosAdapter extends PromosAdapter {

  private ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback promoImageCallback;
  /**
   * Null until the first report through shareProviderLayoutShowed.
   */
  private ShareableCustomPromoImageView lastPromoImageViewClicked;

  public ShareablePromosAdapter(Context context, List<PromotionThumbnail> promos,
      Provider<ImageLoaderWrapper> imageLoaderProvider,
      ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback promoImageCallback) {
    super(context, promos, imageLoaderProvider);
    this.promoImageCallback = promoImageCallback;
  }

  @Override public View newView(final LayoutInflater inflater, int position, ViewGroup container) {
    ShareableCustomPromoImageView promoImageView =
        new ShareableCustomPromoImageView(container.getContext());
    promoImageView.setCallBack(promoImageCallback);
    attachImageLoader(promoImageView);

    return promoImageView;
  }

  /**
   * Call this when a cell opens its share layout. A different, previously tracked cell is hidden,
   * the same cell is left alone, and the new one becomes the tracked cell. Passing null hides the
   * tracked cell and clears it.
   */
  public void shareProviderLayoutShowed(ShareableCustomPromoImageView promoImageViewClicked){
    if (lastPromoImageViewClicked != null) {
      if (lastPromoImageViewClicked != promoImageViewClicked){
        lastPromoImageViewClicked.hideShareProvidersLayout();
      }
    }

    lastPromoImageViewClicked = promoImageViewClicked;
  }

}
