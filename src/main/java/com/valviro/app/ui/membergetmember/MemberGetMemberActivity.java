/*
 * Hosts the member-get-member screen: onCreate puts a MemberGetMemberActivityFragment into
 * R.id.content, and if the tutorial preference is false it opens MemberGetMemberTutorialActivity
 * for a result. The activity is the presenter's view: getModules builds a module around this
 * activity, and the presenter calls back onSectionImageLoaded, loadMemberGetMemberActivityData and
 * setCode, each of which is forwarded to the fragment. loadData reaches the presenter only while
 * the tutorial preference is true, and coming back from the tutorial calls loadData again.
 */
package com.valviro.app.ui.membergetmember;

import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MemberGetMemberData;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class MemberGetMemberActivity extends BaseListActivity implements
    LoadFragmentCallback, MemberGetMemberActivityView {

  /**
   * Request code for the tutorial launch; onActivityResult matches only on this value.
   */
  private static final int FIRST_TUTORIAL_REQUEST = 13005;
  private MemberGetMemberActivityFragment memberGetMemberActivityFragment;

  private String sectionImage;
  @Inject Provider<ImageLoaderWrapper> imageLoader;
  @Inject MemberGetMemberActivityPresenter presenter;
  @FirstMgMTutorialShown @Inject BooleanPreference tutorialShownPreference;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    setRefreshEnabled(false);
    initHomeToolbar();
    setHomeIcon();
    // The fragment is created before the tutorial check, so it exists whether or not the tutorial
    // opens.
    initFragment();
    showTutorialIfNeeded();
  }

  private void initFragment() {
    sectionImage =
        getIntent().getStringExtra("com.torravio.HeaderSectionFragment.header_url");
    memberGetMemberActivityFragment =
        MemberGetMemberActivityFragment.newInstance(sectionImage);
    // The provider is handed over as it is; the fragment calls get on it each time it needs a
    // loader.
    memberGetMemberActivityFragment.setImageProcessor(imageLoader);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, memberGetMemberActivityFragment)
        .commit();
  }

  protected boolean showTutorialIfNeeded() {
    // Returns true only when the tutorial activity was launched.
    if (!tutorialShownPreference.get()) {
      navigateForResult(MemberGetMemberTutorialActivity.class,
          FIRST_TUTORIAL_REQUEST);
      return true;
    }

    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is ignored, but loadData checks the preference again, so nothing loads if
    // the tutorial left it false.
    if (requestCode==FIRST_TUTORIAL_REQUEST) {
      loadData();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
    // The section image is requested again on every resume, not only the first time.
    presenter.loadSectionImage();
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  protected boolean showHomeIcon() {
    return true;
  }

  @Override public boolean isRefreshEnabled() {
    return true;
  }

  @Override public void onRefresh() {
    // The fragment's refresh clears its load flags and calls back into loadData through
    // LoadFragmentCallback.
    showProgress();
    memberGetMemberActivityFragment.refresh();
  }

  @Override public List<Object> getModules() {
    // The module takes this activity as the presenter's view.
    return Collections.<Object>singletonList(new MemberGetMemberActivityModule(this));
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();
    // After the base error handling, the fragment's empty-list text is hidden.
    memberGetMemberActivityFragment.hideEmptyText();
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType type) {
    super.onServerErrorReceived(type);
    memberGetMemberActivityFragment.hideEmptyText();
  }

  //---------------------------------------------------------------------------
  //MemberGetMemberActivityView methods
  //---------------------------------------------------------------------------

  @Override public void onSectionImageLoaded(String sectionImageUrl) {
    // Callbacks that arrive before initFragment has run are dropped.
    if (memberGetMemberActivityFragment != null) {
      sectionImage = sectionImageUrl;
      memberGetMemberActivityFragment.setSectionImage(sectionImage);
    }
  }

  @Override public void refresh() {
    super.refresh();
    loadData();
  }

  @Override public void loadData() {
    // Skips loading entirely while the tutorial has not been marked as shown.
    if (tutorialShownPreference.get()) presenter.loadData();
  }

  @Override public void loadMemberGetMemberActivityData(
      List<MemberGetMemberData> memberGetMemberActivityData) {
    if (memberGetMemberActivityFragment != null) {
      memberGetMemberActivityFragment.fillRecomendedFriends(
          memberGetMemberActivityData);
    }
  }

  @Override public void setCode(String code) {
    if (memberGetMemberActivityFragment != null) {
      memberGetMemberActivityFragment.setCode(code);
    }
  }
}
