/*
 * Shows one web tutorial: the tutorial type comes from the serialized model, the injected
 * presenter loads it, and onTutorialLoaded sets the title and places a WebTutorialBaseFragment in
 * the container. The saved state from onCreate is kept until that callback, so a recreated
 * activity reuses its restored fragment instead of adding another. The presenter follows onResume
 * and onPause.
 */
package com.valviro.app.ui.tutorials.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.WebTutorial;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.torravio.valviro.core.data.TutorialType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TutorialBaseActivity extends BaseActivity implements WebTutorialBaseView {

  public static final String TUTO_ARG = "tuto_arg";

  @Inject WebTutorialBasePresenter presenter;

  @SuppressWarnings("WeakerAccess") @BindView(R.id.container) FrameLayout container;
  @BindView(R.id.swipeProgress) SwipeProgressBar swipeProgressBar;

  private TutorialType tutorialType;

  /**
   * Held from onCreate until onTutorialLoaded, which may run later, to choose between reusing and
   * creating the fragment.
   */
  private Bundle savedInstance;
  private WebTutorialBaseFragment tutorialBaseFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.savedInstance = savedInstanceState;
    setContentView(R.layout.activity_fragment);

    ButterKnife.bind(this);

    if (swipeProgressBar != null) {
      swipeProgressBar.setVisibility(View.GONE);
    }

    // initTutorial runs last, after the layout and bindings that a delivered tutorial needs.
    checkHomeEnabled();
    initTutorial();
  }

  private void checkHomeEnabled() {
    getBaseActionBar().setDisplayShowHomeEnabled(isHomeEnabled());
    getBaseActionBar().setDisplayHomeAsUpEnabled(isHomeEnabled());
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onTutorialLoaded(WebTutorial webTutorial) {
    initTitle(webTutorial);
    initFragment(savedInstance, webTutorial);
  }

  private void initTitle(WebTutorial webTutorial) {
    if (webTutorial != null) {
      setTitle(webTutorial.getTitle());
    }
  }

  @Override protected List<Object> getModules() {
    return Collections.singletonList(new TutorialBaseModule(this));
  }

  private void initFragment(Bundle savedInstanceState, WebTutorial webTutorial) {
    // After recreation the fragment manager has already restored the fragment into the container,
    // so adding a new one would stack a second copy.
    if (savedInstanceState != null) {
      tutorialBaseFragment = (WebTutorialBaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    } else {
      tutorialBaseFragment = WebTutorialBaseFragment.newInstance(webTutorial);
      // commitAllowingStateLoss lets the add go through even after state has been saved, at the
      // cost of losing it on a later restore.
      getSupportFragmentManager().beginTransaction().add(R.id.container, tutorialBaseFragment).commitAllowingStateLoss();
    }
  }

  protected void initTutorial() {
    tutorialType = resolveTutorialType();
    presenter.loadTutorial(tutorialType);
  }

  /**
   * Requires onTutorialLoaded to have run first, since that sets tutorialBaseFragment.
   */
  public void refreshTutorial() {
    final WebTutorial webTutorial = presenter.obtainTutorial(tutorialType);
    tutorialBaseFragment.updateTutorial(webTutorial);
  }

  protected TutorialType resolveTutorialType() {
    return (TutorialType) getSerializedModel();
  }

  /**
   * A subclass returning false hides both the home icon and the up arrow.
   */
  protected boolean isHomeEnabled() {
    return true;
  }
}
