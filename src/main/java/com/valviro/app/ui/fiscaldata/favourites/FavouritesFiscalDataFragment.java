/*
 * Concrete fiscal data favourites fragment that supplies the list layout and a
 * FavouriteFiscalDataHeader, built from the activity, the header list view and this fragment.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.fiscaldata.favourites.widget.FavouriteFiscalDataHeader;

public class FavouritesFiscalDataFragment extends FavouritesFiscalDataBaseFragment {

  /**
   * No arguments bundle is set; all data arrives later through the callback.
   */
  public static FavouritesFiscalDataFragment newInstance() {
    return new FavouritesFiscalDataFragment();
  }

  @Override
  public HeaderView getHeaderView() {
    return new FavouriteFiscalDataHeader(getActivity(), getHeaderListView(), this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_favourites_list;
  }

}
