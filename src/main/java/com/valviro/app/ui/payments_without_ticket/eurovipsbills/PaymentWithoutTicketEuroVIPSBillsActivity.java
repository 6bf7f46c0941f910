/*
 * Hosts the list of available bills that can be chosen for a payment without ticket, and returns
 * the chosen bills to its caller. onCreate reads the user type and any preselected bills from the
 * intent extras, hands the preselected bills to the presenter, then creates or recovers the list
 * fragment. Presenter results such as loaded bills, the section image and server errors are
 * forwarded to that fragment. The fragment reports each click through onBillClicked, which toggles
 * the Done button. createResultIntent turns the fragment's selected indexes into bills via the
 * presenter and returns them under "paymentWithoutTicket:eurovips".
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.eurovipsbills.BillsModule;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsFragment$BillFragmentCallback;
import com.valviro.app.ui.payments_base.PaymentSelectionStepBaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PaymentWithoutTicketEuroVIPSBillsActivity extends PaymentSelectionStepBaseActivity
        implements EuroVIPSBillsFragment$BillFragmentCallback, BasicInitialSelectableBillsView,
        PaymentWithoutTicketEuroVIPSBillsFragment$PaymentEuroVIPSBillsCallback {

  /**
   * Set in initFragment, either newly created or recovered from the fragment manager; every
   * forwarding method below and createResultIntent use it without a null check.
   */
  private PaymentWithoutTicketEuroVIPSBillsFragment euroVIPSBillsFragment;

  @Inject EuroVIPSBillsWithoutTicketPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  /**
   * Intent extra key for the brand code; when it is absent or empty, the default inflater and
   * theme are kept.
   */
  public static final String BRAND_CODE = "PaymentWithoutTicket.BrandCode";

  /**
   * Bills preselected when the screen opened; null when the extra is absent, which switches
   * handleDoneButton to the "any selection" rule.
   */
  private ArrayList<UIEuroVIPSBill> initialEuroVIPSBills;
  private int userTypeCode;

  /**
   * Cache written only by getBrandCode; getInflater and initFragment read this field, not the
   * extra.
   */
  private String branCode;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.payment_eurovips_list_layout);
    ButterKnife.bind(this);

    initData();
    initFragment(savedInstanceState);
  }

  /**
   * With a brand code, the OrderThemeEnum for it sets the action bar background and the theme of a
   * cloned inflater; without one, the given inflater is returned unchanged.
   */
  @Override public LayoutInflater getInflater(LayoutInflater inflater) {

    String brandCode = getBrandCode();
    if (TextUtils.isEmpty(brandCode)) {
      return inflater;
    }

    OrderThemeEnum orderTheme = OrderThemeEnum.fromCode(branCode);
    applyActionBarBackground(getResources().getDrawable(orderTheme.getActionbarResId()));

    ContextThemeWrapper contextThemeView = new ContextThemeWrapper(this, orderTheme.getThemeId());
    return inflater.cloneInContext(contextThemeView);
  }

  /**
   * Re-reads the extra on every call and stores it in branCode as a side effect.
   */
  private String getBrandCode() {
    branCode = getIntent().getStringExtra(BRAND_CODE);

    return branCode;
  }

  private void initData() {
    Bundle extras = getIntent().getExtras();

    // The intent must carry extras; a missing user type defaults to the USER code.
    this.userTypeCode = extras.getInt("paymentWithoutTicket:usertype", UserType.USER.getCode());

    initSelectedEuroVIPS(extras);
  }

  private void initSelectedEuroVIPS(Bundle extras) {
    if (extras.containsKey("paymentWithoutTicket:eurovipsSelected")) {
      // The same list is given to the presenter and kept for the comparison in handleDoneButton.
      initialEuroVIPSBills = (ArrayList<UIEuroVIPSBill>) extras.getSerializable("paymentWithoutTicket:eurovipsSelected");
      presenter.setSelectedEuroVIPSBills(initialEuroVIPSBills);
    }
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new BillsModule(this));
  }

  @Override protected Intent createResultIntent() {
    // The presenter resolves the adapter's selected indexes into bills, and the result is copied
    // into an ArrayList so it can be stored as a Serializable extra.
    final List<Integer> integers = euroVIPSBillsFragment.getSelectedIndexes();

    final ArrayList<UIEuroVIPSBill> uiEuroVIPSBills = new ArrayList<>(
        presenter.loadEuroVIPSFromIndex(integers.toArray(new Integer[integers.size()])));

    Bundle bundle = new Bundle();

    bundle.putSerializable("paymentWithoutTicket:eurovips", uiEuroVIPSBills);

    Intent i = new Intent();
    i.putExtras(bundle);

    return i;
  }

  //////////////////////////////// ACTIVITY LIFECYCLE //////////////////////////

  @Override protected void onResume() {
    super.onResume();

    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();

    presenter.onPause();
  }

  ////////////////////////////////// INTERNAL METHODS ////////////////////////////////

  private void initFragment(Bundle savedInstanceState) {
    // On a fresh start the fragment is created with the user type and the cached brand code; after
    // recreation the fragment manager has already restored it, so it is looked up instead of a
    // second one being added to the same container.
    if (savedInstanceState == null) {
      euroVIPSBillsFragment = PaymentWithoutTicketEuroVIPSBillsFragment.newInstance(
          UserType.fromCode(userTypeCode), branCode);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.containerEuroVIPSFrame, euroVIPSBillsFragment)
          .commit();
    } else {
      euroVIPSBillsFragment = (PaymentWithoutTicketEuroVIPSBillsFragment) getSupportFragmentManager()
          .findFragmentById(R.id.containerEuroVIPSFrame);
    }
  }

  ////////////////////////////////// ERROR RECEIVED ////////////////////////////////

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();

    euroVIPSBillsFragment.showError();
  }

  ////////////////////////////////// PAYMENT VIEW //////////////////////////////////

  @Override public void euroVIPSAvailableBillsLoaded(List<UIEuroVIPSBill> uiEuroVIPSBills) {
    euroVIPSBillsFragment.fillEuroVIPS(uiEuroVIPSBills);
  }

  @Override public void loadEuroVIPSBills() {
    presenter.loadEuroVIPSBills();
  }

  @Override public void onViewCreated() {
    presenter.loadSectionImage();
  }

  @Override public void onBillClicked(List<Integer> selectedComordernsPosition) {
    handleDoneButton(selectedComordernsPosition);
  }

  /**
   * With initial bills, Done is enabled only when the resolved selection differs by List.equals,
   * which compares order and elements: initial [A, B] against a selection of [A, B] disables it,
   * while [A] enables it. Without initial bills, any non-empty selection enables it.
   */
  private void handleDoneButton(List<Integer> selectedTicketsPosition) {
    if (initialEuroVIPSBills != null) {
      final Integer[] integers = new Integer[selectedTicketsPosition.size()];
      final List<UIEuroVIPSBill> uiSeveralComOrdernsSelected = presenter.loadEuroVIPSFromIndex(
          selectedTicketsPosition.toArray(integers));
      boolean someChangeSelected = !initialEuroVIPSBills.equals(uiSeveralComOrdernsSelected);
      setDoneEnabled(someChangeSelected);
    } else {
      setDoneEnabled(selectedTicketsPosition.size() > 0);
    }
  }

  @Override public void euroVIPSSelectableAvailableBillsLoaded(List<UIEuroVIPSBill> uiEuroVIPSBills,
      HashMap<Integer, Boolean> activatedItems) {
    euroVIPSBillsFragment.fillInitialEuroVIPS(uiEuroVIPSBills, activatedItems);
  }

  @Override public void onSectionImageLoaded(String imageUrl) {
    euroVIPSBillsFragment.setSectionImage(imageUrl, imageLoader);
  }

  ////////////////////// BUTTON BEHAVIOUR ////////////////////////////////////

  @Override protected boolean isLoginRequired() {
    return false;
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }
}
