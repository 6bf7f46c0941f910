/*
 * Shows three bill fragments in a pager linked to a tab bar and passes presenter results to them
 * by tab index. The fragments are created with the activity, and the pager adapter swaps in any
 * instance the fragment manager already holds, so the array points at the fragments in the pager.
 * The presenter gets resume and pause forwarded, is asked for the section image when onViewCreated
 * is called, and is asked to load bills on request. Each result reaches only tabs that already
 * have a view.
 */
package com.valviro.app.ui.eurovipsbills;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.EuroVIPSBillType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's EuroVIPS bills in three tabs: available, exchanged and expired. One load fills the
 * three lists.
 */
public class EuroVIPSBillsActivity extends BaseListActivity
    implements BillsView, EuroVIPSBillsFragment$BillFragmentCallback {

  /**
   * Positions in fragments, and so in the pager, in the order the array is built.
   */
  public static final int AVAILABLE_TAB_INDEX = 0;
  public static final int EXCHANGED_TAB_INDEX = 1;
  public static final int EXPIRED_TAB_INDEX = 2;

  @Inject EuroVIPSBillsPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  private final EuroVIPSBillsFragment[] fragments = {
      EuroVIPSBillsFragment.newInstance(EuroVIPSBillType.AVAILABLE),
      EuroVIPSBillsFragment.newInstance(EuroVIPSBillType.EXCHANGED),
      EuroVIPSBillsFragment.newInstance(EuroVIPSBillType.EXPIRED)
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initPager looks up the pager and the tabs.
    setContentView(R.layout.activity_eurovips_bills);
    setTitle(R.string.eurovips_bills_title);
    initPager();
    // Opening the bills consumes their alerts.
    presenter.deleteAlertsFromLocal(AlertType.EUROVIPS_BILLS);
  }

  private void initPager() {
    TabHost tabHost = (TabHost) findViewById(R.id.eurovips_tabs);
    ViewPager pager = (ViewPager) findViewById(R.id.eurovips_pager);
    tabHost.setTabs(getResources().getStringArray(R.array.eurovips_bills_tabs));
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return fragments[position];
      }

      @Override public Object instantiateItem(ViewGroup container, int position) {
        EuroVIPSBillsFragment fragment =
            (EuroVIPSBillsFragment) super.instantiateItem(container, position);
        // FragmentPagerAdapter returns the fragment the manager already holds for this position,
        // for example one restored after re-creation. Storing it keeps fill and showError on the
        // instance that is in the pager.
        fragments[position] = fragment;
        return fragment;
      }

      @Override public int getCount() {
        return fragments.length;
      }
    });
    // The three tabs stay alive, so each can take its list whichever tab is shown.
    pager.setOffscreenPageLimit(fragments.length - 1);
    tabHost.linkToViewPager(pager);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    // This activity is handed to BillsModule as the BillsView.
    return Collections.<Object>singletonList(new BillsModule((BillsView) this));
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();
    for (EuroVIPSBillsFragment fragment : fragments) {
      // A fragment the pager has not attached yet is skipped.
      if (fragment.isAdded()) fragment.showError();
    }
  }

  @Override public void loadEuroVIPSBills() {
    presenter.loadEuroVIPSBills();
  }

  @Override public void onViewCreated() {
    presenter.loadSectionImage();
  }

  @Override public void onSectionImageLoaded(String url) {
    for (EuroVIPSBillsFragment fragment : fragments) {
      // Every tab gets the url, whether it is attached or not.
      fragment.setSectionImage(url, imageLoader);
    }
  }

  @Override public void euroVIPSAvailableBillsLoaded(List<UIEuroVIPSBill> bills) {
    fill(AVAILABLE_TAB_INDEX, bills);
  }

  @Override public void euroVIPSExchangedBillsLoaded(List<UIEuroVIPSBill> bills) {
    fill(EXCHANGED_TAB_INDEX, bills);
  }

  @Override public void euroVIPSExpiredBillsLoaded(List<UIEuroVIPSBill> bills) {
    fill(EXPIRED_TAB_INDEX, bills);
  }

  /**
   * A tab whose view is not there yet gets its list on its own load.
   */
  private void fill(int tab, List<UIEuroVIPSBill> bills) {
    // The list is not stored here, so a tab without a view drops it.
    if (fragments[tab].getView() != null) {
      fragments[tab].fillEuroVIPS(bills);
    }
  }
}
