/*
 * Fragment showing a prepaid card header and one recharge button whose label and click target
 * depend on a PrepaidCardRechargeType. newInstance stores the type and card, and onViewCreated
 * binds views, restores the type from the arguments if needed, builds a PrepaidCardHeader on the
 * fragment's view, fills it when a card is present and labels the button. A click casts the host
 * activity to PrepaidCardRechargeView and calls the show method for the type, so the host must
 * implement that interface. fillPrepaidCardData lets the host push card data later.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.prepaidcard.activity.widget.PrepaidCardHeader;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.PrepaidCard;

public class PrepaidCardRechargeFragment extends BaseFragment {

  /**
   * Bundle key under which the recharge type survives fragment recreation.
   */
  private static final String ARG_RECHARGE_TYPE = "prepaidCardRechargeType";

  @BindView(R.id.prepaidCardRechargeButton) TypefaceButton mRechargeButton;

  private PrepaidCardHeader mPrepaidCardHeader;
  private PrepaidCardRechargeType mPrepaidCardRechargeType;
  private PrepaidCard mPrepaidCard;

  /**
   * The card lives only in a field, so a fragment recreated by the system has it null. The type
   * is also kept in the arguments.
   */
  public static PrepaidCardRechargeFragment newInstance(PrepaidCardRechargeType prepaidCardRechargeType,
      PrepaidCard prepaidCard) {
    PrepaidCardRechargeFragment fragment = new PrepaidCardRechargeFragment();

    fragment.mPrepaidCardRechargeType = prepaidCardRechargeType;
    fragment.mPrepaidCard = prepaidCard;
    Bundle args = new Bundle();
    args.putSerializable(ARG_RECHARGE_TYPE, prepaidCardRechargeType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_prepaid_card_detail, container, false);
  }

  @Override public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
    ButterKnife.bind(this, fragmentView);

    // Read back from the arguments only when the field is empty, as after the system recreates the
    // fragment.
    if (mPrepaidCardRechargeType == null && getArguments() != null) {
      mPrepaidCardRechargeType = (PrepaidCardRechargeType) getArguments().getSerializable(ARG_RECHARGE_TYPE);
    }

    // getView() returns the layout just inflated in onCreateView, so the header binds into this
    // fragment's views.
    mPrepaidCardHeader = new PrepaidCardHeader(getActivity(), getView());

    // With no card in the field the header is filled only if fillPrepaidCardData is called later.
    if (mPrepaidCard != null) {
      fillPrepaidCardData(mPrepaidCard);
    }

    try {
      switch (mPrepaidCardRechargeType) {
        case YOUR_CARD:
          mRechargeButton.setText(R.string.prepaid_card_recharge_own_card);
          break;
        case OTHER_PARTERS:
          mRechargeButton.setText(R.string.prepaid_card_recharge_other);
          break;
        case YOUR_PARTNERS:
          mRechargeButton.setText(R.string.prepaid_card_recharge_your_partners);
          break;
      }
    } catch (Exception e) {
      // Falls back to the own-card label, e.g. when no recharge type was set
      mRechargeButton.setText(R.string.prepaid_card_recharge_own_card);
    }
  }

  public void fillPrepaidCardData(PrepaidCard prepaidCard) {
    // Calls are ignored while the fragment is not added to an activity.
    if (isAdded()) {
      mPrepaidCardHeader.loadData(prepaidCard);
    }
  }

  @OnClick(R.id.prepaidCardRechargeButton) void onRechargeButtonClick() {
    // The host activity must implement PrepaidCardRechargeView, otherwise the cast throws
    // ClassCastException.
    switch (mPrepaidCardRechargeType) {
      case YOUR_CARD:
        ((PrepaidCardRechargeView) getActivity()).showRechargeOwnCard();
        break;
      case OTHER_PARTERS:
        ((PrepaidCardRechargeView) getActivity()).showRechargeOtherPartners();
        break;
      case YOUR_PARTNERS:
        ((PrepaidCardRechargeView) getActivity()).showRechargeYourPartners();
        break;
    }
  }

  public void disableRechargeButton(boolean enable) {
    // The flag is passed straight through: true enables the button and false disables it.
    mRechargeButton.setEnabled(enable);
  }
}
