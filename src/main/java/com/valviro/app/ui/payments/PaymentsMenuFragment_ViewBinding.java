/*
 * Binds the payments menu layout to a PaymentsMenuFragment, and unbind reverses the work. The
 * constructor looks up six views by id and stores them in the fragment's fields, type-checking the
 * five buttons, and it gives each button its own numbered listener class. The private View fields
 * keep those five buttons so that unbind can still detach their listeners after it has cleared the
 * fragment's fields. The constructor runs on the UI thread, and unbind may be called only once.
 */
package com.valviro.app.ui.payments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;

public class PaymentsMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PaymentsMenuFragment target;

  private View oneClickView;

  private View balanceView;

  private View purchaseView;

  private View notificationView;

  private View visaView;

  @UiThread
  public PaymentsMenuFragment_ViewBinding(final PaymentsMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if source lacks the id, and castView
    // throws if the view is not the requested class. A layout change that drops or retypes a
    // button therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.fragmet_payments_menu_button_one_click, "field 'configureOneClickButton' and method 'goToOneClickConfiguration'");
    target.configureOneClickButton = Utils.castView(view, R.id.fragmet_payments_menu_button_one_click, "field 'configureOneClickButton'", TypefaceButton.class);
    oneClickView = view;
    view.setOnClickListener(new PaymentsMenuFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_payments_menu_button_balance_yours_payments, "field 'ballanceTypefaceButton' and method 'goToActivity'");
    target.ballanceTypefaceButton = Utils.castView(view, R.id.fragment_payments_menu_button_balance_yours_payments, "field 'ballanceTypefaceButton'", TypefaceButton.class);
    balanceView = view;
    view.setOnClickListener(new PaymentsMenuFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_payments_menu_button_yours_purchases, "field 'yourPurchaseButton' and method 'goToYourPurchase'");
    target.yourPurchaseButton = Utils.castView(view, R.id.fragment_payments_menu_button_yours_purchases, "field 'yourPurchaseButton'", TypefaceButton.class);
    purchaseView = view;
    view.setOnClickListener(new PaymentsMenuFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_payments_menu_notification_number, "field 'notificationButton' and method 'goToNotifications'");
    target.notificationButton = Utils.castView(view, R.id.fragment_payments_menu_notification_number, "field 'notificationButton'", TypefaceExtendedButton.class);
    notificationView = view;
    view.setOnClickListener(new PaymentsMenuFragment_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.fragment_payments_menu_button_visa_valviro, "field 'visaButton' and method 'goToVisaValviRoWebView'");
    target.visaButton = Utils.castView(view, R.id.fragment_payments_menu_button_visa_valviro, "field 'visaButton'", TypefaceButton.class);
    visaView = view;
    view.setOnClickListener(new PaymentsMenuFragment_ViewBinding$5(this, target));
    // buttonsContainer is found but neither cast nor given a listener, so any View type with this
    // id is accepted.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.fragment_payments_menu_container_buttons, "field 'buttonsContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps makes any later unbind throw at the check above.
    this.target = null;

    target.configureOneClickButton = null;
    target.ballanceTypefaceButton = null;
    target.yourPurchaseButton = null;
    target.notificationButton = null;
    target.visaButton = null;
    target.buttonsContainer = null;

    // Listeners are removed through the stored views because the fragment's fields were just
    // nulled. This drops each listener's references to the fragment and to this binding.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    visaView.setOnClickListener(null);
    visaView = null;
  }
}
