/*
 * Club menu screen that opens one activity per button and tracks each tap first. Its views are
 * bound by ButterKnife in onCreateView, where the presenter's ownership answer decides which of
 * two buttons is shown. Badge counts come first from the alerts in the fragment arguments and then
 * from the presenter, which is asked for stored bill and category alerts on every resume. Tapping
 * the bills or category button clears that badge and deletes and announces those alerts before
 * navigating. The header background loads once, after the first layout, so that the button
 * container's position is known.
 */
package com.valviro.app.ui.valviro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.SectionsImagesData;
import com.valviro.app.ui.authorizedlist.AuthorizedListActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerActivity;
import com.valviro.app.ui.category.EuroVIPSCategoryActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;
import com.valviro.app.ui.vipsactivity.VIPSActivity;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Club VIPS section menu: activity, bills, card tier, authorised cards, personal data and the
 * step to partner. Bill and tier alerts show as badges on their buttons until the button is used.
 */
public class ValviRoMenuFragment extends HeaderSectionFragment implements AlertNotificationView {

  /**
   * Injected from the graph extended by getModules; onCreateView already calls it, so injection
   * must be done before the view is created.
   */
  @Inject ValviRoPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  /**
   * Bound in onCreateView, so these are null before the view exists and after the binding is
   * released.
   */
  @BindView(R.id.btnGoToSalary) TypefaceButton goToSallaryButton;
  @BindView(R.id.btnPersonalData) TypefaceButton goToPersonalData;
  /**
   * Only these two buttons are badge-capable, matching the only two alert types this screen
   * counts.
   */
  @BindView(R.id.btnGoToBills) TypefaceExtendedButton goToBillsButton;
  @BindView(R.id.btnGoToChangeCategory) TypefaceExtendedButton goToChangeCategory;
  @BindView(R.id.containerButtons) View buttonsContainer;
  @BindView(R.id.btn_auth_to_partner) TypefaceButton authToPartnerButton;
  @BindView(R.id.btnGoToAuthorizeds) TypefaceButton goToAuthorizeds;

  /**
   * Kept so that the layout listener can hand the inflated root to the background loader.
   */
  View rootView;

  public static String getSectionImages(SectionsImagesData sectionsImagesData) {
    return sectionsImagesData.getImageUrl(HomeSection.CLUB_VIPS);
  }

  /**
   * Header URL and alerts travel in the arguments bundle rather than in fields, so they survive
   * the fragment being re-created by the system.
   */
  public static ValviRoMenuFragment newInstance(String headerUrl, Alert... alerts) {
    ValviRoMenuFragment fragment = new ValviRoMenuFragment();
    fragment.setArguments(createHeaderArguments(headerUrl, alerts));
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_valviro_menu, container, false);
    ButterKnife.bind(this, rootView);

    // Only the card owner manages authorised cards; a card user who is not its owner can become a
    // partner with a card of his own.
    boolean isOwnership = presenter.loadUserIsOwnership();
    // Exactly one of the two buttons is visible: owners see the authorised-cards button, other
    // users see the partner button.
    goToAuthorizeds.setVisibility(isOwnership ? View.VISIBLE : View.GONE);
    authToPartnerButton.setVisibility(isOwnership ? View.GONE : View.VISIBLE);

    return rootView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Guards against no alerts having been set; an empty list still runs the count and sets both
    // badges to zero.
    if (alerts != null) {
      onAlertsReceived(Arrays.asList(alerts));
    }
    loadBackground();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
    // Only bill and category alerts are asked for, because these are the only types with badges
    // here.
    presenter.loadAlertsFromLocal(AlertType.EUROVIPS_BILLS, AlertType.EUROVIPS_CATEGORY);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    // Supplies the module that provides this fragment's injected presenter and image loader.
    return Collections.singletonList(new ValviRoMenuModule(this));
  }

  @Override protected int getMenuTitleRes() {
    return R.string.valviro_menu_title;
  }

  private void loadBackground() {
    // buttonsContainer.getTop() is only meaningful after layout, so the load waits for the first
    // global layout pass.
    buttonsContainer.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            loadBackground(headerUrl, imageLoader, rootView, buttonsContainer.getTop());
            // The listener removes itself after its first run; without this, every later layout
            // pass would reload the background.
            ViewCompatUtil.removeOnGlobalLayoutListener(buttonsContainer.getViewTreeObserver(), this);
          }
        });
  }

  @OnClick(R.id.btnGoToSalary) void goToSalary() {
    trackEvent("Actividad VIPS", "valviro", "valviro/actividad");
    navigateTo(VIPSActivity.class);
  }

  @OnClick(R.id.btnPersonalData) void goToPersonalData() {
    trackEvent("Datos personales", "valviro", "valviro/datos-personales");
    navigateTo(PersonalDataActivity.class);
  }

  @OnClick(R.id.btnGoToBills) void goToBills() {
    trackEvent("Tus EuroVIPS", "valviro", "valviro/eurovips");
    // The alerts are consumed before navigating, so the badge is already gone when the user comes
    // back.
    consumeAlerts(AlertType.EUROVIPS_BILLS, goToBillsButton);
    navigateTo(EuroVIPSBillsActivity.class);
  }

  @OnClick(R.id.btnGoToChangeCategory) void goToCategoryManagement() {
    trackEvent("Tu categoría", "valviro", "valviro/categoria");
    consumeAlerts(AlertType.EUROVIPS_CATEGORY, goToChangeCategory);
    navigateTo(EuroVIPSCategoryActivity.class);
  }

  @OnClick(R.id.btn_auth_to_partner) void goToAuthToPartner() {
    trackEvent("Hazte socio", "valviro", "valviro/hazte-socio");
    navigateTo(AuthToPartnerActivity.class);
  }

  @OnClick(R.id.btnGoToAuthorizeds) void goToCards() {
    trackEvent("Autorizados", "valviro", "valviro/autorizados");
    navigateTo(AuthorizedListActivity.class);
  }

  private void consumeAlerts(AlertType type, TypefaceExtendedButton button) {
    // The badge is cleared locally first, then the stored alerts are deleted, then other listeners
    // are told that this type was consumed.
    button.clearBadgeCount();
    presenter.deleteAlertsFromLocal(type);
    notifyAlertsConsumed(new AlertType[] { type });
  }

  /**
   * Each button shows how many alerts of its type arrived.
   */
  @Override public void onAlertsReceived(List<Alert> alerts) {
    // Counts per type in one pass; other alert types are ignored. For example, [BILLS, CATEGORY,
    // BILLS] gives bills 2 and categories 1.
    int bills = 0;
    int categories = 0;
    for (Alert alert : alerts) {
      if (alert.getAlertType() == AlertType.EUROVIPS_BILLS) bills++;
      if (alert.getAlertType() == AlertType.EUROVIPS_CATEGORY) categories++;
    }
    // Both badges are set even when a count is zero, so a new list replaces any earlier counts
    // instead of adding to them.
    goToBillsButton.setBadgeCount(bills);
    goToChangeCategory.setBadgeCount(categories);
  }

  /**
   * This section shows no news count.
   */
  @Override public void upDateNewsNotificationNumber(int numberOfNews) {
  }
}
