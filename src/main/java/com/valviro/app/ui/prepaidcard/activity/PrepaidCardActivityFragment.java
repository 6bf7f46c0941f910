/*
 * Fragment that shows a prepaid card in a list header and the card's activity entries in the list
 * below it. The host activity must implement LoadFragmentCallback. The fragment asks it to load
 * data once the view is created, and again on every refresh. Card data and activity data arrive
 * separately. Each one sets its own flag, and dataLoaded(true) is reported only once both flags
 * are set. The header's recharge button opens the recharge flow. Returning from that flow resets
 * the flags and asks for fresh data.
 */
package com.valviro.app.ui.prepaidcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.common.fragments.BaseHeaderListFragment;
import com.valviro.app.ui.prepaidcard.activity.widget.PrepaidCardActivityAdapter;
import com.valviro.app.ui.prepaidcard.activity.widget.PrepaidCardHeader;
import com.valviro.app.ui.prepaidcard.activity.widget.PrepaidCardHeader$PrepaidCardRechargeCallback;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.data.PrepaidCardActivityData;

import java.util.List;

import javax.inject.Provider;

public class PrepaidCardActivityFragment extends BaseHeaderListFragment
    implements PrepaidCardHeader$PrepaidCardRechargeCallback {

  private LoadFragmentCallback loadFragmentCallback;

  private PrepaidCardHeader headerView;
  private PrepaidCardActivityAdapter activityAdapter;
  /**
   * Supplied by the host through setImageProcessor. Both the adapter and the header use it.
   */
  private Provider<ImageLoaderWrapper> imageUrlLoader;
  private String sectionImage;
  private List<PrepaidCardActivityData> activityData;
  private static final int RECHARGE_FLOW_ACTIVITY_REQUEST_CODE = 42396;
  /**
   * This flag and loadActivityFlag are cleared by refresh and set by the two fill methods.
   * checkDataLoad reads them.
   */
  private boolean loadCardFlag;
  private boolean loadActivityFlag;

  public static PrepaidCardActivityFragment newInstance(String sectionImage) {
    PrepaidCardActivityFragment prepaidCardFragment = new PrepaidCardActivityFragment();
    prepaidCardFragment.sectionImage = sectionImage;

    return prepaidCardFragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast at attach time, because the fragment relies on the host for loadData.
    if (!(activity instanceof LoadFragmentCallback)) {
      throw new IllegalStateException(
          String.format("%s must implement %s", PrepaidCardActivityFragment.class.getCanonicalName(),
              LoadFragmentCallback.class.getCanonicalName()));
    }
    this.loadFragmentCallback = (LoadFragmentCallback) activity;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    initLoadData();

    super.onViewCreated(view, savedInstanceState);

    // Asks the host for data only after super.onViewCreated has run. The fill methods use
    // headerView and activityAdapter, which must exist by then.
    loadFragmentCallback.loadData();
  }

  @Override public void initHeader() {
    getHeaderListView().setHeaderLayout(R.layout.prepaid_card_header);
    headerView = new PrepaidCardHeader(getActivity(), getHeaderListView(), this);
  }

  @Override public void initListView() {
    super.initListView();
    setSelector(android.R.color.transparent);
  }

  @Override public void createAdapter() {
    // activityData can still be null here, because the fill method may not have run yet. Later
    // lists are passed to updateContent.
    activityAdapter =
        new PrepaidCardActivityAdapter(getActivity(), activityData, imageUrlLoader);
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(activityAdapter);
  }

  @Override public void refresh() {
    // Clearing both flags makes checkDataLoad wait for both new responses before it reports the
    // load as finished.
    loadActivityFlag = false;
    loadCardFlag = false;

    loadFragmentCallback.loadData();
  }

  public void setSectionImage(String sectionImage) {
    this.sectionImage = sectionImage;

    if (headerView != null) {
      // When the header is not built yet, the value is only stored.
      headerView.setImage(this.sectionImage, imageUrlLoader.get());
    }
  }

  public void setImageProcessor(Provider<ImageLoaderWrapper> imageUrlLoader) {
    this.imageUrlLoader = imageUrlLoader;
  }

  public void fillPrepaidCardData(PrepaidCard prepaidCard) {
    // headerView must already exist, which means initHeader has run.
    headerView.loadData(prepaidCard);

    loadCardFlag = true;
    checkDataLoad();
  }

  public void fillPrepaidCardActivityData(List<PrepaidCardActivityData> activityData) {
    this.activityData = activityData;

    // An empty list shows the empty text. Either way the adapter is still updated, so old rows are
    // cleared.
    if (this.activityData.isEmpty()) {
      showEmptyText(getString(R.string.activity_empty_text));
    } else {
      hideEmptyText();
    }

    activityAdapter.updateContent(activityData);

    loadActivityFlag = true;
    checkDataLoad();
  }

  private void checkDataLoad() {
    // Example: card data arrives first, so card is true and activity is false and nothing happens.
    // When activity data arrives next, both are true and dataLoaded(true) fires.
    if (loadCardFlag && loadActivityFlag) dataLoaded(true);
  }

  @Override public void onRechargeButtonClick() {
    // Sends an analytics event before opening the recharge screen for a result.
    trackEvent("Recargar monedero", "monedero", "monedero/recarga");
    navigateForResult(PrepaidCardRechargeActivity.class, RECHARGE_FLOW_ACTIVITY_REQUEST_CODE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Refreshes for any result code, whether or not the recharge finished.
    if (requestCode == RECHARGE_FLOW_ACTIVITY_REQUEST_CODE) {
      refresh();
    }
  }
}
