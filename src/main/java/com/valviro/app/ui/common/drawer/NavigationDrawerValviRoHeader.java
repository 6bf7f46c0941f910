/*
 * Vertical header view for the navigation drawer. It is injected through the application, inflates
 * its own layout, and then binds views with ButterKnife.
 */
package com.valviro.app.ui.common.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;

public class NavigationDrawerValviRoHeader extends LinearLayout {

  public NavigationDrawerValviRoHeader(Context context) {
    super(context);
    ((ValviRoApp) context.getApplicationContext()).inject(this);
    inflateLayout();
    // Binding has to come after inflating, so the bound child views already exist.
    ButterKnife.bind(this, this);
  }

  private void inflateLayout() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    setOrientation(VERTICAL);

    final int sidePadding = getContext().getResources().getDimensionPixelSize(R.dimen.md_keylines);

    // The keyline padding goes on the left, right and bottom edges; the top uses the 20dp
    // dimension.
    setPadding(sidePadding, getContext().getResources().getDimensionPixelSize(R.dimen.dp_20),
        sidePadding, sidePadding);

    layoutInflater.inflate(R.layout.navigation_header_option, this, true);
  }
}
