/*
 * Screen that hosts PrepaidCardActivityFragment for a logged-in user and routes the presenter's
 * results into it. onCreate and refresh both go through setInitialData. That method marks payment
 * alerts as read when the screen was opened from a notification, then puts a new fragment in the
 * container. Data loading waits on a preference recording that the first-run tutorial was shown.
 * If the tutorial has not been shown, isSessionCheckRequired opens it, and its result calls
 * loadData again. Card data, the activity list and the section image reach the view callbacks and
 * are forwarded to the fragment.
 */
package com.valviro.app.ui.prepaidcard.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.prepaidcard.tutorial.FirstPrepaidCardTutorialActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.data.PrepaidCardActivityData;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPrepaidCardTutorialShown;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PrepaidCardActivity extends BaseListActivity implements LoadFragmentCallback, PrepaidCardActivityView {

  @FirstPrepaidCardTutorialShown @Inject BooleanPreference firstTutorialShown;
  /**
   * Request code sent with the tutorial screen and matched in onActivityResult.
   */
  private static final int FIRST_TUTORIAL_REQUEST = 12749;

  @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;
  @Inject PrepaidCardActivityPresenter presenter;

  private PrepaidCardActivityFragment prepaidCardActivityFragment;
  private String sectionImage;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prepaid_card_activity);

    initHomeToolbar();
    setHomeIcon();

    // Login is required, so initial data is set up only once the user is logged in.
    if (isLogged()) setInitialData();
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void refresh() {
    super.refresh();
    // Calls setInitialData again, which replaces the fragment with a new instance.
    setInitialData();
  }

  @Override public boolean isRefreshEnabled() {
    return true;
  }

  private void setInitialData() {
    setRefreshEnabled(true);

    checkFromNotification();

    initFragment();
  }

  private void checkFromNotification() {
    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      // Defaults to false, so an intent without this extra never marks alerts as read.
      boolean enableCheckStatus =
          extras.getBoolean("NotificationsGenerator.FromNotification", false);

      if (enableCheckStatus) {
        presenter.markPaymentAlertsAsRead();
      }
    }
  }

  private void initFragment() {
    sectionImage =
        getIntent().getStringExtra("com.torravio.HeaderSectionFragment.header_url");

    // The header URL from the intent may be null. The presenter can later send another image
    // through onSectionImageLoaded.
    prepaidCardActivityFragment = PrepaidCardActivityFragment.newInstance(sectionImage);
    // Set right after creation and before the transaction commits, so the fragment has the
    // provider when it builds its adapter and header.
    prepaidCardActivityFragment.setImageProcessor(imageLoaderProvider);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, prepaidCardActivityFragment)
        .commit();
  }

  @Override protected boolean isSessionCheckRequired() {
    // Returns true only when the tutorial has not been shown, and in that case also starts it for
    // a result.
    boolean firstTutorialWasShown = firstTutorialShown.get();

    if (!firstTutorialWasShown) {
      navigateForResult(FirstPrepaidCardTutorialActivity.class, FIRST_TUTORIAL_REQUEST);
      return true;
    }

    return false;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FIRST_TUTORIAL_REQUEST) {
      // Runs whatever the result code is. loadData still does nothing unless the preference now
      // reads true.
      loadData();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();

    // Asks for the section image on every resume. The answer comes back through
    // onSectionImageLoaded.
    presenter.loadSectionImage();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onRefresh() {
    showProgress();
    // The fragment clears its loaded flags and calls loadData on this activity again.
    prepaidCardActivityFragment.refresh();
  }

  @Override public List<Object> getModules() {
    return Arrays.asList(new PrepaidCardActivityModule(this));
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();
    prepaidCardActivityFragment.hideEmptyText();
  }

  @Override public void onSectionImageLoaded(String sectionImage) {
    // Images that arrive before a fragment exists are dropped and not stored.
    if (prepaidCardActivityFragment != null) {
      this.sectionImage = sectionImage;
      prepaidCardActivityFragment.setSectionImage(sectionImage);
    }
  }

  @Override public void loadData() {
    // Same tutorial gate as isSessionCheckRequired, so no data is requested before the tutorial
    // has been seen.
    if (firstTutorialShown.get()) presenter.loadData();
  }

  @Override public void loadPrepaidCardActivityData(List<PrepaidCardActivityData> data) {
    prepaidCardActivityFragment.fillPrepaidCardActivityData(data);
  }

  @Override public void loadPrepaidCardData(PrepaidCard prepaidCard) {
    prepaidCardActivityFragment.fillPrepaidCardData(prepaidCard);
  }
}
