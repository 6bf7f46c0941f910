/*
 * Shows the promo list under a payment header and lets the user activate one promo. The hosting
 * activity passes clicks in through onThumbnailClicked and reads the result back through
 * hasSomeItemActivated and getSelectedPromoIndex. The activity also pushes the first load's promos
 * and their preselected state into fillInitialPromos. Each of these methods hands off to the
 * inherited adapter, which owns the state.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

import android.app.Activity;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.payments_without_ticket.PaymentsWithoutTicketViewHeaderHolder;
import com.valviro.app.ui.promos.DetailPromosListFragment;
import com.valviro.app.ui.promos.PromosListFragment$PromosListFragmentCallback;
import com.torravio.valviro.core.data.PaymentWithoutTicketOptionsType;

import java.util.HashMap;
import java.util.List;

/**
 * Promo list with a payment header. The activated and selected state lives in the inherited
 * adapter.
 */
public class PaymentWithoutTicketPromosFragment extends DetailPromosListFragment {

  private static final String TAG = PaymentWithoutTicketPromosFragment.class.toString();

  /**
   * Filled in by the generated view binding.
   */
  @BindView(R.id.promos_list_view) HeaderListView promosListView;

  public static PaymentWithoutTicketPromosFragment newInstance() {
    return new PaymentWithoutTicketPromosFragment();
  }

  /**
   * Sets the header layout before building the holder, so the holder works on the list that now
   * carries that header.
   */
  @Override public void initHeader() {

    getHeaderListView().setHeaderLayout(R.layout.payments_without_ticket_waley_header_promos);

    PaymentsWithoutTicketViewHeaderHolder headerHolder =
        new PaymentsWithoutTicketViewHeaderHolder(getActivity(), promosListView,
            PaymentWithoutTicketOptionsType.PROMOS);

    headerHolder.setHeaderText();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Only a host that implements the list callback is wired in; any other host leaves the
    // callback as it was.
    if (activity instanceof PromosListFragment$PromosListFragmentCallback) {

      setCallback((PromosListFragment$PromosListFragmentCallback) activity);
    }
  }

  public void onThumbnailClicked(int position) {
    adapter.setActivatedPosition(position);
  }

  public boolean hasSomeItemActivated() {
    return adapter.hasSomeItemActivated();
  }

  public int getSelectedPromoIndex() {
    return adapter.getSelectedIndex();
  }

  /**
   * The activation map is applied after the list is filled, so its integer keys are positions in
   * the list just filled. For example, {2: true} activates the third promo.
   */
  public void fillInitialPromos(List<PromotionThumbnail> initalPromos,
      HashMap<Integer, Boolean> activatedListState) {

    fillPromos(initalPromos, true);
    adapter.setActivatedListState(activatedListState);
  }
}
