package com.valviro.app.ui.favourites.prepaid;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.favourites_base.favorites_prepaid.FavouritesPrepaidBaseListFragment;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardOtherPartnersHeader;
import com.torravio.valviro.core.data.PrepaidCard;

/**
 * Recharge page with the card header and the favourite recharges of other partners.
 */
public class FavouritesPrepaidCardPartnerFragment extends FavouritesPrepaidBaseListFragment {

  private PrepaidCardOtherPartnersHeader header;
  private PrepaidCard prepaidCard;

  public static FavouritesPrepaidCardPartnerFragment newInstance() {
    return new FavouritesPrepaidCardPartnerFragment();
  }

  @Override public HeaderView getHeaderView() {
    // Built once on the list's header; later calls return the same header.
    if (header == null) {
      getHeaderListView().setHeaderLayout(R.layout.header_favourites_prepaid_partners);
      header = new PrepaidCardOtherPartnersHeader(getActivity(), getHeaderListView(), this);
      if (prepaidCard != null) {
        header.loadData(prepaidCard);
      }
    }
    return header;
  }

  /**
   * Data that comes before the header exists is kept and shown when it is built.
   */
  public void fillPrepaidCardData(PrepaidCard prepaidCard) {
    this.prepaidCard = prepaidCard;
    if (header != null) {
      header.loadData(prepaidCard);
    }
  }
}
