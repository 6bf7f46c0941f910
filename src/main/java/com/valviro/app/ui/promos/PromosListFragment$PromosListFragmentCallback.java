/*
 * Host callback that is told which thumbnail was clicked in PromosListFragment and at what list
 * position.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.data.PromotionThumbnail;

public interface PromosListFragment$PromosListFragmentCallback {
    void onPromoThumbnailClicked(PromotionThumbnail promotionThumbnail, int position);
}
