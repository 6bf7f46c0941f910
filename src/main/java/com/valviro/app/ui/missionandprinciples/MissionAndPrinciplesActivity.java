/*
 * Shows the mission and principles page. onCreate lays out the screen and asks the presenter for
 * the page URL. When the presenter calls back onUrlLoaded, the activity adds a
 * MissionAndPrinciplesFragment that loads that URL. getModules supplies a
 * MissionAndPrinciplesModule built with this activity as the view, so the injected presenter
 * reports back here. onResume and onPause forward to the presenter, which registers on the bus and
 * unregisters around them.
 */
package com.valviro.app.ui.missionandprinciples;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MissionAndPrinciplesActivity extends AuthenticatedActivity
    implements MissionAndPrinciplesView {

  @Inject MissionAndPrinciplesPresenter presenter;
  @BindView(R.id.main_container) FrameLayout container;
  private Bundle savedInstanceState;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept for the URL callback, which arrives later.
    this.savedInstanceState = savedInstanceState;
    setContentView(R.layout.activity_mission_principles);
    ButterKnife.bind(this);
    initHomeToolbar();
    setHomeIcon();
    setTitle(R.string.title_mission_and_principles);
    // Runs after ButterKnife.bind and the toolbar setup, so the container is in place when a URL
    // comes back through onUrlLoaded.
    requestMissionAndPrinciplesUrl();
    ((RelativeLayout) findViewById(R.id.mission_principles_container)).setVisibility(View.VISIBLE);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected List<Object> getModules() {
    return Arrays.<Object>asList(new MissionAndPrinciplesModule(this));
  }

  /**
   * Adds the fragment only when the container holds none; after recreation the fragment manager
   * restores any one already added.
   */
  private void initFragment(Bundle savedInstanceState, String url) {
    if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.main_container,
              MissionAndPrinciplesFragment.newInstance(url))
          .commitAllowingStateLoss();
    }
  }

  private void requestMissionAndPrinciplesUrl() {
    presenter.requestMissionAndPrinciplesUrl();
  }

  @Override public void onUrlLoaded(String url) {
    // Can be reached again on a later URL result; the container check in initFragment then stops a
    // second fragment from being added.
    initFragment(savedInstanceState, url);
  }

  protected boolean isMenuEnabled() {
    // Hides the menu for this screen.
    return false;
  }

  protected boolean isSearchEnabled() {
    // Hides search for this screen.
    return false;
  }

  /**
   * Reached from the drawer of a logged-in employee.
   */
  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override protected boolean isSessionCheckRequired() {
    // Needs a logged-in user but skips the session check.
    return false;
  }
}
