/*
 * Callbacks through which the presenter drives sharing on screen.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.data.PromotionThumbnail;

import java.io.File;

public interface ShareablePromosView {

  @Deprecated
  void shareWithFacebook(PromotionThumbnail promotionThumbnail);

  /**
   * @deprecated Use sharePromo
   */
  @Deprecated
  void shareWithTwitter(PromotionThumbnail promotionThumbnail, File image);

  /**
   * Called after an image download; image is null when no file was produced.
   */
  void sharePromo(PromotionThumbnail promotionThumbnail, File image);

  void showShareTutorial(); }
