/*
 * Adds promo sharing to the promo list, with the fragment acting as the presenter's view. Share
 * clicks from list items go either straight to Facebook or to the presenter, which downloads the
 * promo image and then calls sharePromo. onCreate must run before onResume because it injects the
 * presenter that the lifecycle methods use. The presenter listens on the bus only between onResume
 * and onPause.
 */
package com.valviro.app.ui.promos;

import android.os.Bundle;

import com.valviro.app.ValviRoApp;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.ShareFacebookItem;
import com.valviro.app.data.ShareItem;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback;
import com.valviro.app.ui.promos.adapters.ShareablePromosAdapter;
import com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity;
import com.valviro.app.ui.utils.ShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class ShareablePromosListFragment extends PromosListFragment
    implements ShareableCustomPromoImageView.IShareProvidersElementsClickedCallback,ShareablePromosView {

  @Inject ShareablePromosPresenter presenter;

  /**
   * Passing this as the last argument makes the fragment receive the share callbacks from the
   * adapter's items.
   */
  @Override public void createAdapter() {
    adapter = new ShareablePromosAdapter(getActivity(), new ArrayList<PromotionThumbnail>(),
        imageLoader, this);
  }

  /**
   * The application graph is extended with a module built around this fragment, so the injected
   * presenter reports back to this same instance.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ValviRoApp) getActivity().getApplication()).getApplicationGraph()
        .plus(new ShareablePromoModule(this))
        .inject(this);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onShareProviderLayoutShowed(ShareableCustomPromoImageView shareView) {
    ((ShareablePromosAdapter) adapter).shareProviderLayoutShowed(shareView);
  }

  /**
   * The Facebook path needs no local image, so it skips the presenter and shares the thumbnail
   * directly.
   */
  @Override public void onFacebookButtonClicked(PromotionThumbnail data) {
    sendPromoSharedEvent("facebook");
    shareWithFacebook(data);
  }

  @Override public void onTwitterButtonClicked(PromotionThumbnail data) {
    sendPromoSharedEvent("twitter");
    // The result does not come back through shareWithTwitter. Once the image is downloaded, the
    // presenter calls sharePromo.
    presenter.prepareImageToShareWithTwitter(data);
  }

  @Override public void onSharePromotion(PromotionThumbnail data) {
    presenter.prepareImageToShareWithTwitter(data);
  }

  @Override
  public void sharePromo(PromotionThumbnail promotionThumbnail, File image){
    // On first use the presenter opens the tutorial and returns true, so nothing is shared. A null
    // promo is also ignored; one arrives when a download event comes with no share pending. image
    // may be null when the download produced no file.
    if(!presenter.showShareTutorial() && promotionThumbnail != null) {
      ShareItem shareItem = new ShareItem();
      shareItem.setShareFacebookItem(
          ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser, promotionThumbnail));
      shareItem.setTwitterContent(promotionThumbnail.getDescription());
      ShareHelper.share(getActivity(), shareItem, image);
    }
  }

  @Override public void showShareTutorial() {
    navigateTo(FirstShareTutorialActivity.class);
  }

  private void sendPromoSharedEvent(String network) {
    HashMap<String, String> promoShared = new HashMap<>(1);
    promoShared.put(network, network);
    // The network name serves as both key and value of the single event attribute.
    trackEvent("Compartir promoci\u00f3n", "promociones", "promociones/compartir", promoShared);
  }

  @Override
  public void shareWithTwitter(PromotionThumbnail promotionThumbnail, File image){
    if(promotionThumbnail != null) {
      // Whether an image is attached changes how much of the title fits in the tweet.
      String tweet = presenter.parsePromoAsTweet(getActivity(), promotionThumbnail, image != null);
      ShareHelper.shareWithTwitter(getActivity(), tweet, image);
    }
  }

  @Override public void shareWithFacebook(PromotionThumbnail promotionThumbnail) {
    if(promotionThumbnail != null) {
      ShareFacebookItem promoAsFacebookItem =
          ShareFacebookItem.createFromPromoThumbnail(getActivity(), imageUrlParser,
              promotionThumbnail);

      ShareHelper.shareWithFacebook(getActivity(), promoAsFacebookItem);
    }
  }
}
