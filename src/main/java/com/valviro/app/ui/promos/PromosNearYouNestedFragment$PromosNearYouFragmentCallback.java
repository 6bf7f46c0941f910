package com.valviro.app.ui.promos;

/**
 * Implementers must also handle every event of the general list callback.
 */
public interface PromosNearYouNestedFragment$PromosNearYouFragmentCallback
    extends PromosListFragment$PromosListFragmentCallback {

  /**
   * Called when a thumbnail of the promos near you is clicked.
   *
   * @param cardPosition the position of the card that was clicked.
   */
  void onPromoNearYouThumbnailClicked(int cardPosition);
}
