/*
 * List fragment for the favourite-unities screen: it gives the base list its layout, plus a header
 * built on the fragment's header list view, with this fragment as the header's callback.
 */
package com.valviro.app.ui.favourites.unities;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseListFragment;

public class FavouritesUnitiesFragment extends FavouritesUnitiesBaseListFragment {

  public static FavouritesUnitiesFragment newInstance() {
    return new FavouritesUnitiesFragment();
  }

  @Override public HeaderView getHeaderView() {
    return new FavouritesUnitiesHeader(getActivity(), getHeaderListView(), this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_favourites_unities;
  }
}
