/*
 * Extends ShareablePromosListFragment for the near-you list. It sends item clicks to one callback
 * and announces view creation to another.
 */
package com.valviro.app.ui.promos;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class PromosNearYouNestedFragment extends ShareablePromosListFragment {

  PromosNearYouNestedFragment$PromosNearYouFragmentCallback nearYouCallback;
  PromosNearYouNestedFragment$PromosNearYouNestedFragmentViewCreatedCallback nestedViewCreatedCallback;


  public static PromosNearYouNestedFragment newInstance() {
    return new PromosNearYouNestedFragment();
  }

  public void setCallback(PromosNearYouNestedFragment$PromosNearYouFragmentCallback callback) {
    this.nearYouCallback = callback;
  }

  /**
   * setCallback must be called before any item click, since the callback is used without a null
   * check.
   */
  @Override public void onItemClick(AdapterView<?> adapterView, View view, int cardPosition,
      long l) {
    nearYouCallback.onPromoNearYouThumbnailClicked(cardPosition);
  }

  /**
   * super runs first so the base setup finishes before the optional listener is notified.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (nestedViewCreatedCallback != null) {
      nestedViewCreatedCallback.onPromosNearYouNestedFragmentViewCreated();
    }
  }


  public void setNestedFragmentCallback(
      PromosNearYouNestedFragment$PromosNearYouNestedFragmentViewCreatedCallback callback) {
    this.nestedViewCreatedCallback = callback;
  }
}
