/*
 * Location detail fragment styled with a brand theme. newInstance stores the brand code in the
 * arguments, onCreate maps it through OrderThemeEnum.fromCode to a theme id and wraps the activity
 * with it, and obtainThemeAttributes resolves attributes from that wrapper. Tabs are turned off
 * and the reserves button is hidden.
 */
package com.valviro.app.ui.locator;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.valviro.app.data.OrderThemeEnum;

public class BrandLocationDetailFragment extends LocationDetailFragment {
  private static final String BRAND_ARG = "BrandLocationDetailFragment:Brand_code";

  private ContextThemeWrapper contextThemeWrapper;

  public static BrandLocationDetailFragment newInstance(String brandCode) {
    BrandLocationDetailFragment locationDetailFragment = new BrandLocationDetailFragment();

    Bundle bundle = new Bundle();
    bundle.putString(BRAND_ARG, brandCode);
    locationDetailFragment.setArguments(bundle);

    return locationDetailFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Requires arguments set by newInstance; without them getArguments returns null and this
    // throws.
    String brandCode = getArguments().getString(BRAND_ARG);
    OrderThemeEnum orderThemeEnum = OrderThemeEnum.fromCode(brandCode);

    contextThemeWrapper = new ContextThemeWrapper(getActivity(), orderThemeEnum.getThemeId());
  }

  @Override protected TypedArray obtainThemeAttributes(int[] attrs) {
    // Only valid after onCreate has created the wrapper; an earlier call throws a
    // NullPointerException.
    return contextThemeWrapper.obtainStyledAttributes(attrs);
  }

  /**
   * Each call also hides reservesButton as a side effect, so that view must already be bound.
   */
  @Override protected boolean isTabsEnabled() {
    reservesButton.setVisibility(View.GONE);
    return false;
  }
}
