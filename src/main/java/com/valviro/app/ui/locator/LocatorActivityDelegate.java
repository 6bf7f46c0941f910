package com.valviro.app.ui.locator;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.view.ViewTreeObserver;

import com.valviro.app.R;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.promodetail.PromoDetailFragment;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Unity;

import java.util.ArrayList;
import java.util.List;

/**
 * Separate logic for {@link LocatorActivity}.
 */
public class LocatorActivityDelegate implements LocatorSlidingLayout$LocatorSlidingListener, ImageLoaderCallback {

  private FragmentManager fragmentManager;
  private LocatorActivityDelegate.LocatorActivityDelegateCallback locatorActivityDelegateCallback;
  /**
   * Also passed to every PromoDetailFragment created here.
   */
  UICampaignsMapper campaignsMapper;
  ImageLoaderWrapper imageLoaderWrapper;

  public LocatorActivityDelegate(UICampaignsMapper campaignsMapper, ImageLoaderWrapper imageLoaderWrapper) {
    this.campaignsMapper = campaignsMapper;
    this.imageLoaderWrapper = imageLoaderWrapper;
  }

  /**
   * Must be set before initMapFragment is called.
   */
  protected void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /**
   * Must be set before any map, image, panel or navigation event, since every one of them calls it
   * without a null check.
   */
  protected void setCallback(LocatorActivityDelegate.LocatorActivityDelegateCallback locatorActivityDelegateCallback) {
    this.locatorActivityDelegateCallback = locatorActivityDelegateCallback;
  }

  /**
   * Create a {@link PromoDetailFragment} ready to be included in the layout and calls all the
   * necessary methods to be properly used.
   *
   * @param campaign data to be injected.
   * @return initialized {@link PromoDetailFragment}.
   */
  protected PromoDetailFragment createPromoDetailFragment(UICampaignData campaign) {
    // The picture is hidden once the wrapper is set, before the fragment is returned.
    PromoDetailFragment promoDetailFragment = PromoDetailFragment.newInstance(campaign, campaignsMapper);
    promoDetailFragment.setImageLoaderWrapperProvider(imageLoaderWrapper);
    promoDetailFragment.hidePicture();
    return promoDetailFragment;
  }

  /**
   * Initialize the {@link LocatorMapFragment}. Everything the map needs to be used should be done
   * here.
   *
   * @return properly initialized {@link LocatorMapFragment}
   */
  protected LocatorMapFragment initMapFragment() {
    // Looks up the map fragment already attached under R.id.fragment_map; it is not created here.
    LocatorMapFragment mapFragment =
        (LocatorMapFragment) fragmentManager.findFragmentById(R.id.fragment_map);
    mapFragment.setImageLoader(imageLoaderWrapper);
    locatorActivityDelegateCallback.onMapInitialized(mapFragment);
    return mapFragment;
  }

  /**
   * Load the header image into the view once the view has been laid out.
   *
   * @param headerView view to load the image into.
   * @param imageUrl image url to be loaded.
   */
  protected void loadHeaderImage(final DetailHeaderImageView headerView, final String imageUrl) {
    // Loading waits for layout so the header view has its final size.
    headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener removes itself first, so the image is requested only once even if layout
        // runs again.
        ViewCompatUtil.removeOnGlobalLayoutListener(headerView.getViewTreeObserver(), this);
        headerView.setHeaderImageUrl(imageUrl, imageLoaderWrapper, LocatorActivityDelegate.this);
      }
    });
  }

  /**
   * Based on the number of campaigns navigate to the unity campaigns list or to the
   * promo details.
   *
   * @param unity unity selected.
   * @param campaigns campaigns to be shown.
   */
  protected void showCampaigns(Unity unity, List<UICampaignData> campaigns) {
    // The decision uses the unity's campaign count, not the size of the list.
    Bundle bundle = new Bundle();

    if (unity.getCampaigns() > 1) {
      // campaigns must be an ArrayList at this point, because it is cast before being put into the
      // bundle.
      prepareBundleForUnityCampaigns((ArrayList<UICampaignData>) campaigns, bundle);
    } else {
      prepareBundleForPromoDetails(campaigns);
    }
  }

  private void prepareBundleForUnityCampaigns(ArrayList<? extends Parcelable> list, Bundle bundle) {
    bundle.putParcelableArrayList("unity-campaign_list", list);
    locatorActivityDelegateCallback.navigateToUnityCampaigns(bundle);
  }

  private void prepareBundleForPromoDetails(List<UICampaignData> campaigns) {
    Bundle bundle = new Bundle();
    // Requires at least one campaign; an empty list throws IndexOutOfBoundsException.
    bundle.putParcelable("promo", campaigns.get(0));
    locatorActivityDelegateCallback.navigateToPromoDetails(bundle);
  }

  /**
   * Return the type of point to look for depending on which tab is currently selected
   */
  protected PointType getPointTypeForTab(TabHost tabHost) {
    // Tab order: 0 is units, 1 is reservations, 2 is promotions; any other position falls back to
    // UNIT.
    switch (tabHost.getSelectedTabPosition()) {
      case 0:
        return PointType.UNIT;
      case 1:
        return PointType.RESERVATION;
      case 2:
        return PointType.PROMOTION;
      default:
        return PointType.UNIT;
    }
  }

  /**
   * Image loader callbacks from the header image are forwarded to the activity's callback.
   */
  @Override public void onSuccess() {
    locatorActivityDelegateCallback.onDetailHeaderImageLoadedSuccessfully();
  }

  @Override public void onError() {
    locatorActivityDelegateCallback.onDetailHeaderImageLoadedError();
  }

  @Override public void onOffsetChanged(float offset) {
    locatorActivityDelegateCallback.onOffsetChanged(offset);
  }

  /**
   * Each panel state event is mapped to one SlidePanelState value.
   */
  @Override public void onPanelExpanded() {
    locatorActivityDelegateCallback.onPanelStateChanged(SlidePanelState.EXPANDED);
  }

  @Override public void onPanelAnchored() {
    locatorActivityDelegateCallback.onPanelStateChanged(SlidePanelState.ANCHORED);
  }

  @Override public void onPanelCollapsed() {
    locatorActivityDelegateCallback.onPanelStateChanged(SlidePanelState.COLLAPSED);
  }

  public interface LocatorActivityDelegateCallback {
    void onMapInitialized(LocatorMapFragment mapFragment);
    void onDetailHeaderImageLoadedSuccessfully();
    void onDetailHeaderImageLoadedError();
    void onOffsetChanged(float offset);
    void onPanelStateChanged(SlidePanelState slidePanelState);
    void navigateToUnityCampaigns(Bundle bundle);
    void navigateToPromoDetails(Bundle bundle);
  }

  public enum SlidePanelState {
    EXPANDED, COLLAPSED, ANCHORED
  }
}
