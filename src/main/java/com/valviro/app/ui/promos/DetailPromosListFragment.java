/*
 * Promo list whose items carry a go-to-details control. A click hands the promo id to this
 * fragment, which asks the host callback for the matching campaign and opens PromoDetailActivity
 * with it.
 */
package com.valviro.app.ui.promos;

import android.os.Bundle;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.common.views.DetailCustomPromoImageView;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promos.adapters.DetailPromosAdapter;

import java.util.ArrayList;

public class DetailPromosListFragment extends PromosListFragment
    implements DetailCustomPromoImageView.IGoToDetailsViewClickedCallback {

  private DetailPromosListFragment$DetailPromoListFragmentCallback callback;

  @Override public void createAdapter() {
    // Passing this as the click callback is what routes detail clicks back to
    // onGoToDetailsViewClicked.
    adapter = new DetailPromosAdapter(getActivity(), new ArrayList<PromotionThumbnail>(),
        imageLoader, this);
  }

  @Override public void onGoToDetailsViewClicked(String promoId) {
    // setDetailsPromoListFragmentCallback must have run before any click. Whatever it returns,
    // even null, goes into the bundle unchanged.
    UICampaignData uiCampaignData = callback.getPromoById(promoId);

    navigateToPromoDetailActivity(uiCampaignData);
  }

  public void setDetailsPromoListFragmentCallback(DetailPromosListFragment$DetailPromoListFragmentCallback callback) {
    this.callback = callback;
  }

  private void navigateToPromoDetailActivity(UICampaignData data) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("promo", data);
    navigateTo(PromoDetailActivity.class, bundle);
  }
}
