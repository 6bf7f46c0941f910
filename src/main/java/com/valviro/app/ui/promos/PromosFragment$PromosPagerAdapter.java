/*
 * Feeds the promos ViewPager from PromosFragment's own state: the two nested fragments it holds
 * and the tab host's titles and count, so the page count follows the tab count.
 */
package com.valviro.app.ui.promos;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class PromosFragment$PromosPagerAdapter extends FragmentStatePagerAdapter {

  final PromosFragment promosFragment;

  public PromosFragment$PromosPagerAdapter(PromosFragment promosFragment, FragmentManager fm) {
    super(fm);
    this.promosFragment = promosFragment;
  }

  /**
   * Position 1 is the nearby page; 0 and any other index return the your-promos fragment.
   */
  @Override public Fragment getItem(int position) {
    switch (position) {
      case 1:
        return promosFragment.promosNearYouNestedFragment;
      case 0:
        return promosFragment.yourPromosNestedFragment;
      default:
        return promosFragment.yourPromosNestedFragment;
    }
  }

  @Override public int getCount() {
    return promosFragment.tabHost.getTabsLength();
  }

  @Override public CharSequence getPageTitle(int position) {
    Locale l = Locale.getDefault();
    // Titles are upper-cased with the device's default locale, and position must fall inside the
    // tab titles array.
    return promosFragment.tabHost.getTabsTitles()[position].toUpperCase(l);
  }

  @Override public Parcelable saveState() {
    return null;
  }
}
