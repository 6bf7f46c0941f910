/*
 * Hosts a single NewsDetailFragment that shows one news item passed in the launching intent. On a
 * fresh start it reads the item from the extras and adds a new fragment. After recreation it looks
 * up the existing fragment in the container instead. In both cases it hands the fragment the
 * injected image loader and URL parser, and it forwards resume and pause to the injected
 * presenter.
 */
package com.valviro.app.ui.news.detail;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.data.UINewData;
import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NewsDetailActivity extends BaseActivity implements NewsDetailView {

  /**
   * Extras key under which the launcher puts the item as a Parcelable.
   */
  public static final String NEW_ARG_ID = "new";

  @Inject NewsDetailView newsDetailView;
  @Inject NewsDetailPresenter newsDetailPresenter;

  @Inject ImageLoaderWrapper imageLoaderWrapper;
  @Inject ImageUrlParser imageUrlParser;

  @Inject UINewsMapper uiNewsMapper;

  private NewsDetailFragment newsDetailFragment;
  private UINewData newData;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_local_detail);
    initFragment(savedInstanceState);
    initActionBarNavigationUp();
  }

  private void initActionBarNavigationUp() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override protected void onResume() {
    super.onResume();
    newsDetailPresenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    newsDetailPresenter.onPause();
  }

  private void initFragment(Bundle savedInstanceState) {

    // Only a fresh start adds the fragment; after recreation the fragment manager already holds
    // one in the container, and adding again would put a second copy there.
    if (savedInstanceState == null) {
      readExtras();
      addFragment();
    } else {
      newsDetailFragment =
          (NewsDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    // Runs in both branches because the loader and parser reach the fragment by setter rather than
    // through its saved arguments, so a recreated fragment needs them again.
    newsDetailFragment.setImageLoaderWrapperProvider(imageLoaderWrapper);
    newsDetailFragment.setImageUrlParser(imageUrlParser);
  }

  private void addFragment() {
    newsDetailFragment = NewsDetailFragment
        .newInstance(newData, uiNewsMapper);

    getSupportFragmentManager().beginTransaction()
        .add(R.id.container_fragment, newsDetailFragment)
        .commit();
  }

  private void readExtras() {
    if (getIntent().getExtras() != null) {
      // newData stays null when the intent carries no extras.
      newData = getIntent().getExtras().getParcelable(NEW_ARG_ID);
    }
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new NewsDetailModule());
  }
}
