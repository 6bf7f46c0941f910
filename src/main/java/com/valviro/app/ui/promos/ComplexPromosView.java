package com.valviro.app.ui.promos;

import com.valviro.app.data.PromotionThumbnail;

import java.util.List;

/**
 * View callbacks for promos screens that also show promotions near the user
 */
public interface ComplexPromosView extends PromosView {

  void retrieveLocationTimeOut();

  //Promotions near the user loaded
  void promosNearYouLoaded(List<PromotionThumbnail> thumbnails);

  /**
   * Receives the near-you list after filtering, separately from the unfiltered
   * promosNearYouLoaded.
   */
  void promosNearYouFiltered(List<PromotionThumbnail> thumbnails);

  void promosFiltered(List<PromotionThumbnail> thumbnails);

  void showLoading();
}
