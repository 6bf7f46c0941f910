/*
 * Menu fragment for favourites. newInstance stores the header URL as an argument. onCreateView
 * inflates the menu layout and wires its two buttons. One opens the favourite restaurants activity
 * and the other the favourite orders activity, both through navigateTo. The menu title comes from
 * getMenuTitleRes.
 */
package com.valviro.app.ui.favourites.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.favourites.orders.FavouritesOrdersActivity;
import com.valviro.app.ui.favourites.unities.FavouritesUnitiesActivity;

/**
 * Favourites section of the home screen: favourite restaurants and favourite orders.
 */
public class FavouritesMenuFragment extends BaseFragment {

  public static FavouritesMenuFragment newInstance(String headerUrl) {
    FavouritesMenuFragment fragment = new FavouritesMenuFragment();
    Bundle args = new Bundle();
    // Stored under this exact key; nothing in this fragment reads it back.
    args.putString("com.torravio.HeaderSectionFragment.header_url", headerUrl);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_favourites_menu, container, false);
    rootView.findViewById(R.id.favourites_unities_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        navigateTo(FavouritesUnitiesActivity.class);
      }
    });
    rootView.findViewById(R.id.favourites_orders_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        navigateTo(FavouritesOrdersActivity.class);
      }
    });
    return rootView;
  }

  @Override
  protected int getMenuTitleRes() {
    return R.string.settings_title_favorites;
  }
}
