/*
 * Payments menu screen: a header-section fragment whose buttons open purchase, one-click setup,
 * wallet balance, notifications and a Visa web view. onCreateView inflates and binds the view.
 * onViewCreated counts unread payment alerts into the notifications badge. onActivityCreated
 * defers background loading until layout and decides whether the Visa button is shown. Every
 * button except notifications first runs showAlert, which blocks navigation and opens the document
 * dialog while the presenter reports no document id. The presenter comes from PaymentsModule via
 * getModules and receives the fragment's resume and pause calls.
 */
package com.valviro.app.ui.payments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.CountryType;
import com.valviro.app.data.UIUserData;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.activities.BaseThemeActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.oneclick.OneClickConfigurationActivity;
import com.valviro.app.ui.payandgo.BifurcatorActivity;
import com.valviro.app.ui.payandgo.ticket.TicketActivity;
import com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity;
import com.valviro.app.ui.utils.DialogUtils;
import com.valviro.app.ui.utils.UserUtils;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;
import com.valviro.app.ui.webviews.WebViewBaseActivity;
import com.valviro.app.ui.webviews.WebViewType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentsMenuFragment extends HeaderSectionFragment implements AlertNotificationView,
    PaymentsView {

        private static final String TAG = PaymentsMenuFragment.class.toString();

  /**
   * Set by PaymentsMenuFragment$$InjectAdapter.injectMembers together with the next two fields.
   */
  @Inject PaymentsPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;
  @FirstPaymentsTutorialShown @Inject BooleanPreference firstPaymentsTutorialShown;

  /**
   * Top of buttonsContainer in pixels, written by the layout listener; it stays 0 until the first
   * layout pass.
   */
  int shadowTop = 0;

  @BindView(R.id.payments_menu_button_ofb) TypefaceButton yourPurchaseButton;
  @BindView(R.id.payments_menu_buttons_asv) View buttonsContainer;
  @BindView(R.id.payments_menu_button_configure) TypefaceButton configureOneClickButton;
  @BindView(R.id.payments_menu_button_ballance) TypefaceButton ballanceTypefaceButton;
  @BindView(R.id.payments_menu_button_notifications) TypefaceExtendedButton notificationButton;
  @BindView(R.id.payments_menu_button_visa_club_vips) TypefaceButton visaButton;
  /**
   * Running count of unread PaymentAlerts shown on notificationButton; onViewCreated and
   * resetAlerts set it back to zero.
   */
  private int badgeCount = 0;

  /**
   * Kept so the layout listener can pass the inflated root to loadBackground.
   */
  View rootView;

  /**
   * The header URL and alerts go into the arguments Bundle through createHeaderArguments, so they
   * survive fragment re-creation instead of living only in fields.
   */
  public static PaymentsMenuFragment newInstance(String headerUrl, Alert... msgs) {
    PaymentsMenuFragment fragment = new PaymentsMenuFragment();

    Bundle args = createHeaderArguments(headerUrl, msgs);
    fragment.setArguments(args);

    return fragment;
  }

  @Override protected int getMenuTitleRes() {
    return R.string.menu_payments_button_title;
  }

  /**
   * Runs after onCreateView, so buttonsContainer and visaButton are already bound here.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    checkImageBackgroundLoaded();
    showVisaButton();
  }

  private void showVisaButton() {

    String country = presenter.getUserCountry();

    // Visa shows only when the presenter allows it and the user's country code, compared
    // case-insensitively, is not Portugal's; for example, shouldShowVisa true with the Portugal
    // code gives GONE.
    if (presenter.shouldShowVisa() && !country.equalsIgnoreCase(CountryType.PORTUGAL.getCode())) {
      visaButton.setVisibility(View.VISIBLE);
    } else {
      visaButton.setVisibility(View.GONE);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_payments_menu, container, false);
    // Binding has to come before updateMenuButtonTexts, which writes to the @BindView fields.
    ButterKnife.bind(this, rootView);
    updateMenuButtonTexts();

    return rootView;
  }

  private void updateMenuButtonTexts() {

    // The purchase title depends on the user type, which is null when the host is not a
    // BaseThemeActivity.
    yourPurchaseButton.setText(
        TypeCharUtils.generate(getContext(), UserUtils.generatePaymentsCardTitle(getUserType())));
    configureOneClickButton.setText(
        TypeCharUtils.generate(getContext(), R.string.payments_menu_button_configure_title));
    ballanceTypefaceButton.setText(
        TypeCharUtils.generate(getContext(), R.string.menu_prepaidcard_button_title));
    notificationButton.setText(
        TypeCharUtils.generate(getContext(), R.string.prepaidcard_notifications_title));
    visaButton.setText(
        TypeCharUtils.generate(getContext(), R.string.payments_menu_button_visa_title));
  }

  /**
   * Returns null when the fragment is detached, since getActivity is then null, or when the host
   * is some other activity type.
   */
  public UserType getUserType() {
    if (getActivity() instanceof BaseThemeActivity) {
      return ((BaseThemeActivity) getActivity()).getUserType();
    }

    return null;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // alerts is inherited from HeaderSectionFragment; when it is null, the badge keeps its current
    // count.
    if (alerts == null) {
      return;
    }

    // onAlertsReceived only increments, so resetting first keeps a re-created view from adding the
    // same alerts to the old count.
    badgeCount = 0;
    onAlertsReceived(Arrays.asList(alerts));
  }

  private void checkImageBackgroundLoaded() {
    setPaymentsBackground();
  }

  private void setPaymentsBackground() {
    // Registers the one-shot listener in PaymentsMenuFragment$1, because the background cannot be
    // placed until buttonsContainer's top is known.
    buttonsContainer.getViewTreeObserver()
        .addOnGlobalLayoutListener(new PaymentsMenuFragment$1(this));
  }

  @OnClick(R.id.payments_menu_button_configure) public void goToOneClickConfiguration() {
    // A true result means the document dialog is open; navigation is skipped, and the dialog's
    // dismiss handler only reloads the profile, so the user must tap again.
    if (showAlert()) {
      return;
    }
    trackEvent("Configurar pago en 1 Click", "pagos", "pagos/pago1click");

    Bundle b = new Bundle();
    // Passes the current header URL on to the one-click screen.
    b.putString("com.torravio.HeaderSectionFragment.header_url", headerUrl);
    navigateTo(OneClickConfigurationActivity.class, b);
  }

  @OnClick(R.id.payments_menu_button_ballance) void goToActivity() {
    if (showAlert()) {
      return;
    }

    trackEvent("Monedero", "monedero", "monedero");

    Bundle b = new Bundle();
    b.putString("com.torravio.HeaderSectionFragment.header_url", headerUrl);
    navigateTo(PrepaidCardActivity.class, b);
  }

  @OnClick(R.id.payments_menu_button_visa_club_vips) void goToVisaValviRoWebView() {
    if (showAlert()) {
      return;
    }

    // Unlike the other buttons, this one sends no header URL; the target screen gets only the
    // WebViewType value.
    trackEvent("Visa Club Vips", "pagos", "pagos/Visa");

    Bundle b = new Bundle();
    b.putSerializable("webv_type_arg", WebViewType.VISA.getValue());

    navigateTo(WebViewBaseActivity.class, b);
  }

  @OnClick(R.id.payments_menu_button_notifications) void goToNotifications() {
    trackEvent("Monedero: Tus notificaciones", "monedero",
        "monedero/tus-notificaciones");
    // Alerts are cleared before any navigation, so the badge reads zero even when login is
    // required first.
    resetAlerts();

      // Requires an AuthenticatedActivity host; the cast is not checked here, unlike the
      // instanceof test in goToYourPurchase.
      final AuthenticatedActivity activity = (AuthenticatedActivity) getActivity();
      if (activity.isLogged()) {
          navigateTo(PrepaidCardNotificationsActivity.class);
      } else {
          // Not logged in: log in first, then continue to PrepaidCardNotificationsActivity.
          navigateToLoginForResult(getActivity(), PrepaidCardNotificationsActivity.class);
      }
  }

  /**
   * The local badge is zeroed and redrawn first, then the presenter marks payment alerts as read,
   * then the inherited alert list is cleared.
   */
  private void resetAlerts() {
    badgeCount = 0;
    updateButtonBadgeCount();
    presenter.markPaymentAlertAsRead();

    clearAlerts();
  }

  @OnClick(R.id.payments_menu_button_ofb) void goToYourPurchase() {
    if (showAlert()) {
      return;
    }
    trackEvent("Pagar tu compra", "pagos", "pagos/pagar-tu-compra");
    
    FragmentActivity activity = getActivity();
    // A host that is not an AuthenticatedActivity makes this button do nothing beyond tracking.
    if (activity instanceof AuthenticatedActivity) {

      // This button decides with hasSession, while the notifications button uses isLogged.
      boolean isLogged = ((AuthenticatedActivity) activity).hasSession();
      if (isLogged) {
          //Comprobar si hay asociado ticket
          boolean hasTicket = ((BaseActivity) activity).hasAssociatedTicket();
          if (hasTicket) {
              // An associated ticket takes priority over starting a new payment; the BaseActivity
              // casts assume the authenticated host also extends BaseActivity.
              TicketActivity.navigateToAssociatedTicket(activity, ((BaseActivity) activity).getAssociatedTicketSaved());
          } else {
              if (presenter.isPayAndGoEnabled()) {
                  navigateTo(BifurcatorActivity.class);
              } else {
                  navigateTo(UnificationPaymentActivity.class);
              }
          }
      } else {
        // With no session, login starts with this fragment as the result target.
        navigateToLoginForResult(this);
      }
    }
  }

    // Opens the document dialog when the session has no document id (the login's "-"); true makes the button wait for it
    private boolean showAlert() {
        // equals is called on the literal, so a null document id gives false and no dialog is
        // shown.
        Boolean alert = "-".equals(presenter.getDocumentId());
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        // The dismiss handler must go on the dialog that createAlertDocument returns, because that
        // is the instance that may be shown.
        dialog = DialogUtils.createAlertDocument(dialog, getContext(), getActivity(), this);

        dialog.setOnDismissListener(new PaymentsMenuFragment$2(this));
        // The dialog and its dismiss handler are built on every call but shown only when alert is
        // true.
        if (alert) dialog.show();

        return alert;
    }

  @Override public void onResume() {
    super.onResume();
    // Forwards resume and pause so the presenter's lifecycle follows the fragment's.
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    // Passes this fragment twice, since it implements both AlertNotificationView and PaymentsView.
    return Collections.singletonList(new PaymentsModule(this, this));
  }

  /**
   * Only unread PaymentAlerts count; other Alert types and read ones are skipped. Example: with
   * badgeCount 0 and two unread PaymentAlerts plus one other alert, the badge becomes 2. Counts
   * add up across calls.
   */
  @Override public void onAlertsReceived(List<Alert> alerts) {
    for (Alert alert : alerts) {
      if (alert instanceof PaymentAlert) {
        if (!((PaymentAlert) alert).isRead()) {
          ++badgeCount;
        }
      }
    }

    updateButtonBadgeCount();
  }

  private void updateButtonBadgeCount() {
    notificationButton.setBadgeCount(badgeCount);
  }

  @Override public void showLoading() {
    showProgress();
  }

  @Override public void hideLoading() {
    hideProgress();
  }

    @Override public void upDateNewsNotificationNumber(int newsNotificationNumber) {

    }

  @Override public void userLoaded(UIUserData userData) {}

  @Override public void onDocumentSaveSuccess() {
      // Confirms the saved document with a message shown in the success style.
      showMessageAtCroutonHandle(getString(R.string.documentType_successfulSended), MessageType.MESSAGE_TYPE_SUCCESSFUL);
  }
}
