/*
 * Shows the available bills in a selectable adapter inside a HeaderListView. newInstance stores
 * the AVAILABLE bill type, the user type and the brand code as arguments, and onCreate reads the
 * last two back. getInflater themes inflation from the brand code and keeps the context that the
 * header holders are built with. initHeader chooses the header layout and holder by user type.
 * Each item click toggles the adapter's selection and passes the selected indexes to the host
 * activity when it implements the callback.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsFragment;
import com.valviro.app.ui.eurovipsbills.EuroVIPSListViewBasicHeaderHolder$HeaderListener;
import com.valviro.app.ui.payments_without_ticket.PaymentsWithoutTicketViewHeaderHolder;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.EuroVIPSBillType;
import com.torravio.valviro.core.data.PaymentWithoutTicketOptionsType;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.HashMap;
import java.util.List;

public class PaymentWithoutTicketEuroVIPSBillsFragment extends EuroVIPSBillsFragment
    implements AdapterView.OnItemClickListener, EuroVIPSListViewBasicHeaderHolder$HeaderListener {

  private static final String ARG_BILL_TYPE = "bills_type";

  @BindView(R.id.bills_pay_list) HeaderListView euroVipsListView;

  private PaymentsWithoutTicketViewHeaderHolder paymentsWithoutTicketviewHeaderHolder;
  /**
   * Stays null when the host activity does not implement the callback, so clicks then only change
   * the adapter.
   */
  private PaymentWithoutTicketEuroVIPSBillsFragment$PaymentEuroVIPSBillsCallback callback;

  /**
   * Written by getInflater and used to build the header holders in initHeader, so getInflater has
   * to run first; without a brand code it is the activity itself.
   */
  private ContextThemeWrapper contextThemeWrapper;

  private UserType userType;
  private String brandCode;
  private static final String BRAN_CODE = "PaymentWithoutTicketEuroVIPSBillsFragment:BranCode";

  private EuroVIPSBillsSelectableAdapter euroVIPSActivableAdapter;
  private EuroVIPSListViewPaymentHeaderHolder euroVIPSListViewBasicHeaderHolder;

  public static PaymentWithoutTicketEuroVIPSBillsFragment newInstance(UserType userType, String brandCode) {
    PaymentWithoutTicketEuroVIPSBillsFragment fragment = new PaymentWithoutTicketEuroVIPSBillsFragment();

    Bundle args = createArguments(EuroVIPSBillType.AVAILABLE);

    args.putSerializable("paymentWithoutTicket:usertype", userType);
    args.putString(BRAN_CODE, brandCode);

    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    if (arguments != null) {
      userType = (UserType) arguments.getSerializable("paymentWithoutTicket:usertype");
      brandCode = getArguments().getString(BRAN_CODE);
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof PaymentWithoutTicketEuroVIPSBillsFragment$PaymentEuroVIPSBillsCallback) {
      callback = (PaymentWithoutTicketEuroVIPSBillsFragment$PaymentEuroVIPSBillsCallback) activity;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    euroVipsListView.setOnItemClickListener(this);

    return view;
  }

  /**
   * With no brand code, the default inflater is kept and the activity serves as the header
   * context; otherwise the inflater is cloned into the brand's theme.
   */
  @Override public LayoutInflater getInflater(LayoutInflater inflater) {
    if (TextUtils.isEmpty(brandCode)) {
      contextThemeWrapper = getActivity();
      return inflater;
    }

    OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(brandCode);

    contextThemeWrapper = new ContextThemeWrapper(getActivity(), orderTheme.getThemeId());
    return inflater.cloneInContext(contextThemeWrapper);
  }

  @Override public void createAdapter() {
    euroVIPSActivableAdapter = new EuroVIPSBillsSelectableAdapter(getActivity(), getUiEuroVIPSBills());
  }

  @Override public void initAdapter() {
    euroVipsListView.setAdapter(euroVIPSActivableAdapter);
  }

  @Override protected void updateAdapter() {
    euroVIPSActivableAdapter.updateContent(getUiEuroVIPSBills());
  }

  /**
   * Skipped when detached; a USER gets the "upie" layout and the payment header holder, and any
   * other type gets the "upgo" layout and the options header holder, so at most one holder is set.
   */
  @Override public void initHeader() {
    Activity activity = getActivity();

    if (activity != null) {
      int headerId = userType == UserType.USER ? R.layout.header_list_payment_eurovips_upie
          : R.layout.header_list_payment_eurovips_upgo;

      euroVipsListView.setHeaderLayout(headerId);

      if (userType == UserType.USER) {
        euroVIPSListViewBasicHeaderHolder =
            new EuroVIPSListViewPaymentHeaderHolder(contextThemeWrapper, euroVipsListView, this);
        euroVIPSListViewBasicHeaderHolder.setMoreInfoTextVisibility(true);
      } else {
        paymentsWithoutTicketviewHeaderHolder =
            new PaymentsWithoutTicketViewHeaderHolder(contextThemeWrapper, euroVipsListView, PaymentWithoutTicketOptionsType.EUROVIPS);
        paymentsWithoutTicketviewHeaderHolder.setHeaderText();
      }
      setSectionImage(sectionTitle, sectionImageLoader);
    }
  }

  /**
   * The adapter is updated first so the indexes passed to the callback already include this click.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    euroVIPSActivableAdapter.setActivatedPosition(position);

    if (callback != null) {
      callback.onBillClicked(euroVIPSActivableAdapter.getSelectedIndexes());
    }
  }

  /**
   * Applies the activation map, then the bills, to the adapter, then passes the bills on to the
   * base fillEuroVIPS.
   */
  public void fillInitialEuroVIPS(List<UIEuroVIPSBill> bills, HashMap<Integer, Boolean> activatedItems) {
    euroVIPSActivableAdapter.setActivatedListState(activatedItems);
    euroVIPSActivableAdapter.updateContent(bills);
    fillEuroVIPS(bills);
  }

  /**
   * The base class applies the image first, then whichever header holder initHeader created;
   * before initHeader runs neither holder exists and only the base is updated.
   */
  @Override public void setSectionImage(String imageUrl, ImageLoaderWrapper sectionImageLoader) {
    super.setSectionImage(imageUrl, sectionImageLoader);
    if (euroVIPSListViewBasicHeaderHolder != null) {
      euroVIPSListViewBasicHeaderHolder.setImage(imageUrl, sectionImageLoader);
    } else if (paymentsWithoutTicketviewHeaderHolder != null) {
      paymentsWithoutTicketviewHeaderHolder.setImage(imageUrl, sectionImageLoader);
    }
  }

  /**
   * Reads the adapter made in createAdapter, so this must not be called before the adapter exists.
   */
  public List<Integer> getSelectedIndexes() {
    return euroVIPSActivableAdapter.getSelectedIndexes();
  }
}
