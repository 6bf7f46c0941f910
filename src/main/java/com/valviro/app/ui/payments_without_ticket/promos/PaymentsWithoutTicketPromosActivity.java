/*
 * Screen where the user picks a promo during a payment step. onCreate applies the toolbar theme,
 * reads a preselected promo from the intent, attaches the list fragment and starts the presenter's
 * load. The presenter calls back promoSelectableAvailableLoaded, which fills the fragment. Each
 * thumbnail click updates the fragment's activation and the Done button. createResultIntent
 * returns the chosen campaign from the presenter by the fragment's selected index.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.payments_base.PaymentSelectionStepBaseActivity;
import com.valviro.app.ui.promos.DetailPromosListFragment$DetailPromoListFragmentCallback;
import com.valviro.app.ui.promos.PromosListFragment$PromosListFragmentCallback;
import com.valviro.app.ui.promos.PromosModule;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.TextUtils;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PaymentsWithoutTicketPromosActivity extends PaymentSelectionStepBaseActivity
    implements SelectablePromosAvailableView, DetailPromosListFragment$DetailPromoListFragmentCallback,
    PromosListFragment$PromosListFragmentCallback {

  /**
   * Intent extra keys for the brand code and country unit, read by the getters below.
   */
  public static final String BRAND_CODE = "PaymentsWithoutTicketPromosActivity:BrandCode";
  public static final String COUNTRY_UNITY = "PaymentsWithoutTicketPromosActivity:CountryUnity";

  @Inject Provider<ImageLoaderWrapper> imageLoader;
  @Inject ImageUrlParser imageUrlParser;
  @Inject PaymentWithoutTicketPromosPresenter presenter;

  private PaymentWithoutTicketPromosFragment paymentWithoutTicketPromosFragment;
  private OrderThemeEnum orderThemeEnum;

  protected String brandCode;
  protected String countryUnity;
  /**
   * Promo passed in as already selected; Done handling compares clicks against it.
   */
  private UICampaignData initialPromo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payments_without_ticket_promos_activity);

    initToolbarColors();
    // Must run before loadPromos so the presenter knows the initial promo when the load result
    // arrives.
    initSelectedPromos();

    // The fragment must exist before loadPromos, which calls into it.
    initFragment();

    loadPromos();
  }

  private void initToolbarColors() {

    setSupportActionBar(toolbar);

    // orderThemeEnum is set only in getInflater, and only when a brand code is present.
    if (orderThemeEnum != null) {
      applyActionBarBackgroundRes(orderThemeEnum.getActionbarResId());
    }
  }

  @Override public LayoutInflater getInflater(LayoutInflater inflater) {

    // With no brand code the default inflater is used. Otherwise the theme derived from the code
    // wraps this context and colours the status and navigation bars.
    if (TextUtils.isEmpty(getBrandCode())) {
      return inflater;
    } else {

      // Reads the field that getBrandCode just refreshed from the intent.
      orderThemeEnum = OrderThemeEnum.fromCode(brandCode);

      setStatusBarAndNavigationBarColor(orderThemeEnum.getTextColorResId());

      return inflater.cloneInContext(new ContextThemeWrapper(this, orderThemeEnum.getThemeId()));
    }
  }

  protected String getBrandCode() {
    // Re-reads the extra on every call and caches it in the field as a side effect.
    brandCode = getIntent().getStringExtra(BRAND_CODE);

    return brandCode;
  }

  protected String getCountryUnity() {
    countryUnity = getIntent().getStringExtra(COUNTRY_UNITY);
    return countryUnity;
  }

  private void initSelectedPromos() {
    if (getIntent().hasExtra("paymentWithoutTicket:ptomosSelected")) {
      initialPromo = (UICampaignData) getIntent().getExtras()
          .getSerializable("paymentWithoutTicket:ptomosSelected");

      presenter.setInitialPromo(initialPromo);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Ties the presenter's bus registration to this screen's resumed state.
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  private void initFragment() {

    paymentWithoutTicketPromosFragment = PaymentWithoutTicketPromosFragment.newInstance();
    // commit() is asynchronous, so the fragment is not yet attached when the setters below run.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content_main, paymentWithoutTicketPromosFragment)
        .commit();

    paymentWithoutTicketPromosFragment.setImageLoader(imageLoader);
    paymentWithoutTicketPromosFragment.setImageUrlParser(imageUrlParser);
    paymentWithoutTicketPromosFragment.setDetailsPromoListFragmentCallback(this);
  }

  protected void loadPromos() {

    presenter.loadCampaigns();

    paymentWithoutTicketPromosFragment.initLoadData();
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new PromosModule(this));
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();

    // Also tells the fragment that loading has ended when the server reports an error.
    paymentWithoutTicketPromosFragment.dataLoaded(true);
  }

  @Override public Context getContext() {
    return this;
  }

  @Override public void onPromoThumbnailClicked(PromotionThumbnail promo, int position) {

    paymentWithoutTicketPromosFragment.onThumbnailClicked(position);
    handleDoneButton(position);
  }

  /**
   * With an initial promo, Done is disabled only when the clicked promo equals that promo and some
   * item is active, so re-picking the same promo can't be confirmed; any other click enables it.
   * Without one, Done follows whether anything is active.
   */
  private void handleDoneButton(int position) {
    if (initialPromo != null) {
      boolean hasSomeItemActivated = paymentWithoutTicketPromosFragment.hasSomeItemActivated();
      UICampaignData selectedPromo = presenter.loadPromoFromIndex(position);

      if (this.initialPromo.equals(selectedPromo) && hasSomeItemActivated) {
        setDoneEnabled(false);
      } else {
        setDoneEnabled(true);
      }
    } else {
      setDoneEnabled(paymentWithoutTicketPromosFragment.hasSomeItemActivated());
    }
  }

  @Override public void promosLoaded(List<PromotionThumbnail> promosFilter) {
    fillPromos(promosFilter);
  }

  @Override public void showResolvableSettings(ResolvableApiException rae) {
    rae.printStackTrace();
  }

  @Override public void sentQRPromoSuccessFul() {

  }

  @Override public void sentQRPromoFail() {

  }

  @Override public void showScanQRTutorial() {

  }

  private void fillPromos(List<PromotionThumbnail> promosFilter) {
    fillPromos(promosFilter, getResources().getString(R.string.order_promos_tittle));
  }

  private void fillPromos(List<PromotionThumbnail> promosWaley, String tittle) {
    paymentWithoutTicketPromosFragment.fillPromos(promosWaley, tittle, true);
  }


  @Override public UICampaignData getPromoById(String id) {
    return presenter.loadPromoFromId(id);
  }

  @Override protected Intent createResultIntent() {

    Intent data = new Intent();

    // A negative index means nothing is selected, and the intent then goes back with no extras.
    int selection = paymentWithoutTicketPromosFragment.getSelectedPromoIndex();

    if (selection >= 0) {
      UICampaignData selectedPromo = presenter.loadPromoFromIndex(selection);

      Bundle gviToSend = new Bundle();
      gviToSend.putSerializable("paymentWithoutTicket:ptomos", selectedPromo);

      data.putExtras(gviToSend);
    }

    return data;
  }

  @Override public void reversePromosOrder() {

  }

  public PaymentWithoutTicketPromosPresenter getPresenter() {
    return presenter;
  }

  @Override public void promoSelectableAvailableLoaded(List<PromotionThumbnail> initalPromos,
      HashMap<Integer, Boolean> activatedListState) {

    paymentWithoutTicketPromosFragment.fillInitialPromos(initalPromos, activatedListState);
  }

  @Override protected boolean isLoginRequired() {
    return false;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }
}
