/*
 * Hosts a PromoDetailFragment that shows one campaign read from the launching intent, and forwards
 * resume and pause to the injected presenter. On a fresh start it reads the campaign extra and
 * adds a new fragment. When restoring, it finds the fragment that the fragment manager already
 * holds in the container. In both cases it then hands its injected image loader, URL parser and
 * mapper to the fragment.
 */
package com.valviro.app.ui.promodetail;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PromoDetailActivity extends BaseActivity implements PromoDetailView {

  @Inject PromoDetailPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;
  @Inject ImageUrlParser urlParser;
  @Inject UICampaignsMapper campaignsMapper;
  /**
   * Intent extra key under which the launcher puts the campaign as a Parcelable.
   */
  public static final String PROMO_ARG_ID = "promo";

  private UICampaignData campaign;
  private PromoDetailFragment promoDetailFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_promo_detail);
    initFragment(savedInstanceState);
    initActionBarNavigationUp();
  }

  private void initActionBarNavigationUp() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  private void initFragment(Bundle savedInstanceState) {
    // A null bundle means a first start, so the fragment has not been added yet.
    if (savedInstanceState == null) {
      readExtras();
      addFragment();
    } else {
      promoDetailFragment = (PromoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.activity_promo_detail_fragment_container);
    }
    // The loader, parser and mapper are plain fields rather than fragment arguments, so they are set
    // again on both paths.
    promoDetailFragment.setImageLoaderWrapperProvider(imageLoader);
    promoDetailFragment.setImageUrlParser(urlParser);
    promoDetailFragment.setUiCampaignsMapper(campaignsMapper);
  }

  private void addFragment() {
    // The mapper goes to newInstance and also to the setter in initFragment, so on a first start
    // it is set twice.
    promoDetailFragment = PromoDetailFragment.newInstance(campaign, campaignsMapper);
    getSupportFragmentManager().beginTransaction()
        .add(R.id.activity_promo_detail_fragment_container, promoDetailFragment)
        .commit();
  }

  private void readExtras() {
    // Without extras, campaign stays null, and that null is what gets passed to the fragment.
    if (getIntent().getExtras() != null) {
      campaign = getIntent().getExtras().getParcelable(PROMO_ARG_ID);
    }
  }

  @Override
  public List<Object> getModules() {
    // Returns a list with the single module for this screen.
    return Arrays.<Object>asList(new PromoDetailModule());
  }
}
