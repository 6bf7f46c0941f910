/*
 * Shows a list of campaign promotions in a fragment and opens a detail screen for the one tapped.
 * onCreate sets the layout, then adds or recovers the fragment and gives it the injected URL
 * parser, the image loader provider and this activity as callback. When the fragment reports its
 * view is ready, onViewCreated reads the intent. A hash string starts a load through the
 * presenter; without one, a parcelled campaign list goes straight to the presenter. The presenter
 * answers through promosLoaded, which fills the fragment.
 */
package com.valviro.app.ui.unitycampaigns;

import android.content.Context;
import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promos.PromosListFragment;
import com.valviro.app.ui.promos.PromosListFragment$PromosListFragmentOnViewCreatedCallback;
import com.valviro.app.ui.promos.PromosView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.TextUtils;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class UnityCampaignsActivity extends BaseListActivity implements PromosListFragment$PromosListFragmentOnViewCreatedCallback,
    PromosView {

  /**
   * Intent extra keys; when the hash extra is present, the list extra is never read.
   */
  public static final String UNITY_CAMPAIGN_ARG = "unity_campaign";
  public static final String UNITY_CAMPAIGNS_LIST_ARG = "unity-campaign_list";

  /**
   * Set from the intent in initData; stays null when the intent has no extras or no hash extra.
   */
  private String unityIdHash;

  /**
   * Assigned directly by the inject adapter's injectMembers, which is why these injected fields
   * are not private.
   */
  @Inject UnityCampaignsPresenter presenter;

  private YourPromosFragment unityCampaignsFragment;

  @Inject Provider<ImageLoaderWrapper> imageLoader;
  @Inject ImageUrlParser urlParser;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeActivity();
    initFragment(savedInstanceState);
  }

  private void initializeActivity() {
    setContentView(R.layout.unity_campaigns_activity);
  }

  private void initData() {
    if (getIntent().getExtras() != null) {
      unityIdHash = getIntent().getStringExtra(UNITY_CAMPAIGN_ARG);
      if (unityIdHash == null) {
        ArrayList<UICampaignData> campaigns =
            getIntent().getParcelableArrayListExtra(UNITY_CAMPAIGNS_LIST_ARG);

        presenter.setCampaigns(campaigns);
      }
    }
  }

  private void initFragment(Bundle savedInstanceState) {
    // A null state means first creation, so the fragment is added. On recreation the fragment
    // manager has already put it back, and adding it again would stack a second fragment in the
    // container.
    if (savedInstanceState == null) {
      unityCampaignsFragment = YourPromosFragment.newInstance();

      getSupportFragmentManager().beginTransaction().add(R.id.unity_campaigns_container, unityCampaignsFragment).commit();
    } else {
      // The fragment manager restores the fragment after recreation
      unityCampaignsFragment =
          (YourPromosFragment) getSupportFragmentManager().findFragmentById(R.id.unity_campaigns_container);
    }

    // Runs on both paths, so a restored fragment also gets the parser, callback and loader from
    // this activity instance.
    unityCampaignsFragment.setImageUrlParser(urlParser);

    unityCampaignsFragment.setCallback(this);
    unityCampaignsFragment.setImageLoader(imageLoader);
  }

  @Override protected boolean isLoginRequired() {
    return false;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  /**
   * Builds the module with this activity as the PromosView, so the presenter's view is this
   * activity.
   */
  @Override public List<Object> getModules() {
    return Arrays.asList(new UnityCampaignsModule(this));
  }

  /**
   * The presenter subscribes to the bus here and unsubscribes in onPause, so load results only
   * arrive while the screen is in the foreground.
   */
  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void promosLoaded(List<PromotionThumbnail> promotionThumbnails) {
    fillPromos(promotionThumbnails);
  }

  @Override public void reversePromosOrder() {

  }

  @Override public void sentQRPromoSuccessFul() {

  }

  @Override public void sentQRPromoFail() {

  }

  @Override public void showScanQRTutorial() {

  }

  @Override public void showResolvableSettings(ResolvableApiException resolvableApiException) {
    resolvableApiException.printStackTrace();
  }

  private void fillPromos(List<PromotionThumbnail> promotionThumbnails) {
    unityCampaignsFragment.fillPromos(promotionThumbnails,
        getString(R.string.empty_unity_campaigns),
        true);
  }

  @Override public void onPromoThumbnailClicked(PromotionThumbnail promotionThumbnail,
      int position) {
    Bundle bundle = new Bundle();

    // The position indexes the presenter's campaign list directly. This relies on the thumbnails
    // having been mapped from that list in the same order. A position outside the list throws
    // IndexOutOfBoundsException.
    bundle.putParcelable("promo", presenter.getCampaign(position));

    navigate(PromoDetailActivity.class, bundle);
  }

  /**
   * The intent is read here rather than in onCreate. That way setCampaigns, which calls
   * promosLoaded and then fillPromos, reaches a fragment whose view already exists.
   */
  @Override public void onViewCreated() {
    initData();

    // A load starts only when the hash passes this check; when a list was passed instead, the hash
    // is null.
    if (TextUtils.iscorrectTexts(unityIdHash)) {
      unityCampaignsFragment.initLoadData();
      presenter.loadUnityCampaigns(unityIdHash);
    }
  }

  /**
   * The activity itself serves as the view's Context.
   */
  @Override public Context getContext() {
    return this;
  }
}
