/*
 * Downloads a promo image to a local file and hands it, with the promo, to the view for sharing,
 * one promo at a time. prepareImageToShareWithTwitter marks a share as pending and starts the
 * download interactor. onImageDownloaded gets bus events only between onResume and onPause; it
 * passes the promo and the first downloaded file to the view, then clears the pending state. The
 * presenter also builds tweet text that fits the length limit and asks the view to show the share
 * tutorial until its preference is set.
 */
package com.valviro.app.ui.promos;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.events.ImageDownloadedEvent;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class ShareablePromosPresenter {

  private static final int DEFAULT_IMAGE_SHARE_PROMO_SIZE = 1024;//1024x1024
  public static final int MAX_TWITTER_CONTENT_LENGTH = 140;
  /**
   * Characters reserved in a tweet for an attached image.
   */
  public static final int TWEET_IMAGE_URL_LENGTH = 26;

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private ImageToFileInteractor imageToFileInteractor;
  private ImageUrlParser imageUrlParser;
  private BooleanPreference firstShareTutorialShown;
  /**
   * Together with sharingPromo this forms the pending-share state, set by setProcessing and reset
   * by clearProcessing.
   */
  private boolean processingShareImage;

  private PromotionThumbnail sharingPromo;
  private ShareablePromosView shareablePromosView;

  public ShareablePromosPresenter(Bus bus, InteractorExecutor interactorExecutor,
      ImageToFileInteractor imageToFileInteractor, ImageUrlParser imageUrlParser,
      BooleanPreference firstShareTutorialShown, ShareablePromosView shareablePromosView) {

    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.imageToFileInteractor = imageToFileInteractor;
    this.imageUrlParser = imageUrlParser;
    this.firstShareTutorialShown = firstShareTutorialShown;
    this.shareablePromosView = shareablePromosView;
  }

  public void onResume() {
    bus.register(this);
  }

  public void onPause() {
    bus.unregister(this);
  }

  public void prepareImageToShareWithTwitter(PromotionThumbnail data) {
    // A second request made while a download is pending is dropped, not queued.
    if (setProcessing(data)) {
      if (data != null && data.getImageUrl() != null) {
        imageToFileInteractor.setData(Collections.singletonList(
            imageUrlParser.parseUrl(data.getImageUrl(), DEFAULT_IMAGE_SHARE_PROMO_SIZE,
                DEFAULT_IMAGE_SHARE_PROMO_SIZE)));
        interactorExecutor.execute(imageToFileInteractor);
      } else {
        // Without an image URL there is nothing to download, so the pending state is released and
        // the view is not called.
        clearProcessing();
      }
    }
  }

  public String parsePromoAsTweet(Context context, PromotionThumbnail promoItemThumbnail,
      boolean hasImage) {
    String shareAppMessage = context.getString(R.string.promotions_share_app_message);
    String promoThumbnailTitle = null;

    if (!TextUtils.isEmpty(promoItemThumbnail.getTitle())) {
      promoThumbnailTitle = promoItemThumbnail.getTitle();
    }

    // Example: a 40-character share message leaves 140 - 40 - 1 = 99 characters for the title, or
    // 73 with an image. A 100-character title is then cut to its first 70 characters, trimmed, and
    // followed by "...", giving at most 73.
    int charactersAllowed = MAX_TWITTER_CONTENT_LENGTH - shareAppMessage.length() - 1;
    //one character is used to separate the title from the share message, three more are for "..."

    //if an image is attached to the tweet, character slot used for this info,
    // so we need to remove it from the allowed content
    if(hasImage){
      charactersAllowed -= TWEET_IMAGE_URL_LENGTH;
    }

    if (promoThumbnailTitle != null) {
      //check title length
      if (promoThumbnailTitle.length() > charactersAllowed) {
        promoThumbnailTitle =
            String.format("%s...", promoThumbnailTitle.substring(0, charactersAllowed - 3).trim());
      }
    }

    // With no title, the result is the share message preceded by a single space.
    String promoTw = String.format("%s %s", promoThumbnailTitle != null ? promoThumbnailTitle : "", shareAppMessage);

    return promoTw;
  }

  @Subscribe public void onImageDownloaded(ImageDownloadedEvent event) {
    File imageCreatedInLocalFolder = null;
    Map<String, File> filesMap = event.getFiles();
    // Only the first file in the map is used. With an empty map the view receives a null image.
    if (filesMap.size() > 0) {
      imageCreatedInLocalFolder = filesMap.values().iterator().next();
    }

    // If no share is pending, sharingPromo is null here.
    shareablePromosView.sharePromo(sharingPromo, imageCreatedInLocalFolder);
    clearProcessing();
  }

  private boolean setProcessing(PromotionThumbnail promoToShare) {
    //only allow to process one image at a time
    if (!processingShareImage) {
      processingShareImage = true;
      sharingPromo = promoToShare;

      return true;
    }

    return false;
  }

  private void clearProcessing() {
    processingShareImage = false;
    sharingPromo = null;
  }

  public boolean showShareTutorial() {
    // This method only reads the preference and does not mark the tutorial as shown.
    if (!firstShareTutorialShown.get()) {
      shareablePromosView.showShareTutorial();
      return true;
    }

    return false;
  }
}
